/*
 * Stand-in for the step-counting library com.today.step.lib: the binder interface of
 * TodayStepService, written in the form AIDL generates. The service runs in the app's process, so
 * asInterface hands back the service's own Stub and no cross-process proxy is kept.
 */
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISportStepInterface extends IInterface {

    /** Steps counted today. */
    int getCurrentTimeSportStep() throws RemoteException;

    /** JSON array of 24 objects, one per hour, each {"stepNum": steps from midnight to that hour's end}. */
    String getTodaySportStepArray() throws RemoteException;

    /** JSON array of 7 ints, this week's daily steps, Sunday first. */
    String getWeekSportStepArray() throws RemoteException;

    /** JSON array with one int per day of the current month, the 1st first. */
    String getMonthSportStepArray() throws RemoteException;

    abstract class Stub extends Binder implements ISportStepInterface {
        private static final String DESCRIPTOR = "com.today.step.lib.ISportStepInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local interface behind the binder, or null for a null or foreign binder. */
        public static ISportStepInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof ISportStepInterface ? (ISportStepInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
