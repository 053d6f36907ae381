// Stand-in for Android Remote Debugger (zerobranch.androidremotedebugger): the remote debugging server can't
// be had here, so its log sink writes to the device log.
package zerobranch.androidremotedebugger;

public final class AndroidRemoteDebugger {
    private AndroidRemoteDebugger() {
    }

    public static final class Log {
        private Log() {
        }

        public static void log(int priority, String tag, String msg, Throwable throwable) {
            String text = throwable == null ? msg : msg + '\n' + android.util.Log.getStackTraceString(throwable);
            android.util.Log.println(priority, tag == null ? "AndroidRemoteDebugger" : tag, text);
        }
    }
}
