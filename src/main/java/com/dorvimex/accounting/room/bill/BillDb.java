/*
 * Holds one process-wide Room database stored in "bill.db", built on the first getInstance call
 * with the context from AppUtils, and hands out its BillDao. destroyInstance closes the database
 * if it is open and clears the field, so the next getInstance builds a fresh one.
 */
package com.dorvimex.accounting.room.bill;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AppUtils;
import unnamed.BillDao;

public abstract class BillDb extends RoomDatabase {
    private static volatile BillDb instance = null;

    public static void destroyInstance() {
        if (instance != null && instance.isOpen()) {
            instance.close();
        }
        // Cleared even when the instance was already closed, so a closed database is never handed
        // out again.
        instance = null;
    }

    // Lazily builds the shared database with double-checked locking.
    public static BillDb getInstance() {
      if (instance == null) {
        synchronized (BillDb.class) {
          if (instance == null) {
            instance = Room.databaseBuilder(
                AppUtils.getContext(),
                BillDb.class, "bill.db")
                .build();
          }
        }
      }

      return instance;
    }

    public abstract BillDao billDao();
}
