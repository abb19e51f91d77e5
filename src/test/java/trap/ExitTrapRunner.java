/*
 * Extends Robolectric's runner in two steps. findInterceptors adds an interceptor for System.exit,
 * and createClassLoaderConfig adds app.ui.login to the instrumented packages, so that package's
 * System.exit calls are routed to exit here. The trap package is kept out of the sandbox
 * classloader, so tests and instrumented code share one copy of exitStatus and stopAtExit.
 */
package trap;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Collection;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.util.Function;

/*
 * Robolectric runner that traps System.exit in the login page, standing for the device ending the process.
 * The trap records the status; with stopAtExit it also ends the run there by throwing ProcessExit.
 */
public class ExitTrapRunner extends RobolectricTestRunner {
    /**
     * null until an exit is trapped; tests set it back to null before each launch.
     */
    public static Integer exitStatus;
    /**
     * When false, exit only records the status and returns, so the caller carries on after its
     * System.exit call.
     */
    public static boolean stopAtExit;

    public ExitTrapRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    public static void exit(int status) {
        exitStatus = status;
        if (stopAtExit) {
            throw new ProcessExit(status);
        }
    }

    /**
     * Unchecked, so it passes through code that does not declare it; StartApp looks for it in the
     * cause chain.
     */
    public static class ProcessExit extends RuntimeException {
        public ProcessExit(int status) {
            super("System.exit(" + status + ")");
        }
    }

    public static class ExitInterceptor extends Interceptor {
        public ExitInterceptor() {
            super(new MethodRef(System.class, "exit"));
        }

        @Override
        public Function<Object, Object> handle(MethodSignature methodSignature) {
            return (theClass, value, params) -> {
                // params[0] is the exit status, boxed as Integer.
                exit((Integer) params[0]);
                return null;
            };
        }

        @Override
        public MethodHandle getMethodHandle(String methodName, MethodType type) throws NoSuchMethodException, IllegalAccessException {
            // Looks up exit on this class with the intercepted call's type, so the rewritten call
            // site invokes ExitTrapRunner.exit directly.
            return MethodHandles.lookup().findStatic(ExitTrapRunner.class, "exit", type);
        }
    }

    @Override
    protected Collection<Interceptor> findInterceptors() {
        // Copies Robolectric's own interceptors into a new list so they still apply, then appends
        // the exit trap.
        Collection<Interceptor> interceptors = new ArrayList<>(super.findInterceptors());
        interceptors.add(new ExitInterceptor());
        return interceptors;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Instrumenting app.ui.login brings the login page's System.exit calls under the
        // interceptor; doNotAcquirePackage leaves the trap classes to the parent loader.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedPackage("app.ui.login")
                .doNotAcquirePackage("trap")
                .build();
    }
}
