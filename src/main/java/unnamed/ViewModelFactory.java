/*
 * Process-wide factory built once under double-checked locking. create first tries a public
 * (Application, BillRepository) constructor. Only on NoSuchMethodException does it fall back to
 * (Application). Any remaining reflection failure is wrapped in a RuntimeException naming the
 * class.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

/**
 * Builds the app's view models: those taking (Application, BillRepository) get the shared
 * repository, the others are built from (Application).
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * volatile so the unlocked read in getInstance sees a fully constructed factory.
     */
    private static volatile ViewModelFactory instance;
    private final Application application;

    private ViewModelFactory(Application application) {
        this.application = application;
    }

    public static ViewModelFactory getInstance(Application application) {
        // Unlocked fast path; the second check under the lock stops two racing callers from
        // building two factories. Later calls return the first factory whatever Application they
        // pass.
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            try {
                // getConstructor sees only public constructors, so view models must declare them
                // public.
                return modelClass.getConstructor(Application.class, BillRepository.class)
                        .newInstance(application, BillRepository.getInstance());
            } catch (NoSuchMethodException e) {
                return modelClass.getConstructor(Application.class).newInstance(application);
            }
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
