package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

/**
 * Stand-in for the Mono Android runtime's registration: binds each "n_name:signature:handler" line's native
 * method to the managed peer's method "name" through JNI RegisterNatives on libffi closures (runtime.c, built
 * into libmonoruntime.so), which call dispatch. callBase is what "base.X ()" does in managed code.
 */
public final class Runtime
{
	static {
		// One copy of the library a class loader: the JVM binds a library file to the first loader that loads it.
		try (java.io.InputStream in = Runtime.class.getResourceAsStream ("/libmonoruntime.so")) {
			java.io.File copy = java.io.File.createTempFile ("monoruntime", ".so");
			copy.deleteOnExit ();
			java.nio.file.Files.copy (in, copy.toPath (), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			System.load (copy.getAbsolutePath ());
		} catch (java.io.IOException e) {
			throw new ExceptionInInitializerError (e);
		}
	}

	private Runtime ()
	{
	}

	public static void register (String managedType, Class<?> javaClass, String methods)
	{
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				continue;
			String[] parts = line.split (":");
			// The third part is ignored and the peer method is the native name minus "n_"; in
			// Mono's runtime register is native and uses that third part to find the managed
			// connector.
			bind (javaClass, parts [0], parts [1], parts [0].substring (2));
		}
	}

	private static native void bind (Class<?> javaClass, String nativeName, String signature, String peerName);

	/** Called by every bound native method: runs the peer's method, letting what it throws reach the caller. */
	static Object dispatch (Object instance, String name, Object[] args) throws Throwable
	{
		Object peer = TypeManager.peerOf (instance);
		for (Method method : peer.getClass ().getMethods ())
			if (method.getName ().equals (name) && method.getParameterCount () == args.length) {
				try {
					return method.invoke (peer, args);
				} catch (java.lang.reflect.InvocationTargetException e) {
					throw e.getCause ();
				}
			}
		throw new AbstractMethodError (peer.getClass ().getName () + "." + name);
	}

	/**
	 * Calls, without virtual dispatch, the Java superclass's implementation of the method that the wrapper
	 * class nearest to instance's class overrides through "n_" + name.
	 */
	public static Object callBase (Object instance, String name, Object... args)
	{
		for (Class<?> type = instance.getClass (); type != null; type = type.getSuperclass ())
			for (Method method : type.getDeclaredMethods ())
				if (method.getName ().equals ("n_" + name) && method.getParameterCount () == args.length) {
					try {
						return MethodHandles.privateLookupIn (type, MethodHandles.lookup ())
							.findSpecial (type.getSuperclass (), name, MethodType.methodType (method.getReturnType (), method.getParameterTypes ()), type)
							.bindTo (instance)
							.invokeWithArguments (args);
					} catch (Throwable e) {
						throw Runtime.<RuntimeException> rethrow (e);
					}
				}
		throw new NoSuchMethodError (instance.getClass ().getName () + ".n_" + name);
	}

	@SuppressWarnings ("unchecked")
	static <T extends Throwable> T rethrow (Throwable e) throws T
	{
		throw (T) e;
	}
}
