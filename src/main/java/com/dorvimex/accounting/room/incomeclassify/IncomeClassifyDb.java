/*
 * Holds one process-wide Room database stored in "IncomeClassify.db", built on the first
 * getInstance call with the context from AppUtils, and hands out its IncomeClassifyDao.
 * destroyInstance closes the database if it is open and clears the field, so a later getInstance
 * opens a new one.
 */
package com.dorvimex.accounting.room.incomeclassify;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AppUtils;
import unnamed.IncomeClassifyDao;

public abstract class IncomeClassifyDb extends RoomDatabase {
  private static volatile IncomeClassifyDb instance = null;

  public static void destroyInstance() {
    if (instance != null && instance.isOpen()) {
      instance.close();
    }
    // Reset even if the instance was already closed, so getInstance never returns a closed
    // database.
    instance = null;
  }

  // Lazily builds the shared database with double-checked locking.
  public static IncomeClassifyDb getInstance() {
    if (instance == null) {
      synchronized (IncomeClassifyDb.class) {
        if (instance == null) {
          instance = Room.databaseBuilder(
                  AppUtils.getContext(),
                  IncomeClassifyDb.class, "IncomeClassify.db")
              .build();
        }
      }
    }

    return instance;
  }

  public abstract IncomeClassifyDao incomeClassifyDao();
}
