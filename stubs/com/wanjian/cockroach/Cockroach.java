// Stand-in for Cockroach (the crash guard): keeps the handler; it does not take over the main looper.
package com.wanjian.cockroach;

public final class Cockroach {
    private static ExceptionHandler handler;

    public interface ExceptionHandler {
        void handlerException(Thread thread, Throwable throwable);
    }

    public static synchronized void install(ExceptionHandler exceptionHandler) {
        handler = exceptionHandler;
    }
}
