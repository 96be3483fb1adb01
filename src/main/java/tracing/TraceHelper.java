/*
 * Thin static wrappers over android.os.Trace; setCounter takes value before name and widens it to
 * long.
 */
package tracing;

import android.os.Trace;

public abstract class TraceHelper {


    public static boolean isEnabled(){
        return Trace.isEnabled();
    }

    public static void setCounter(int counterValue, String counterName){
        Trace.setCounter(counterName, (long) counterValue);
    }
}
