// Stand-in for Android Remote Debugger (zerobranch.androidremotedebugger): with no remote debugging server to
// show the traffic, the interceptor passes each request on unchanged.
package zerobranch.androidremotedebugger.logging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NetLoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
