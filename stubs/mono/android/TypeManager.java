package mono.android;

/**
 * Stand-in for the Mono Android runtime's TypeManager: creates the managed peer of a Java callable wrapper.
 * The peer is the Java class named exactly as the managed type, made through its constructor that takes the
 * wrapper first and then the activation arguments, and kept for that wrapper instance.
 */
public final class TypeManager
{
	private static final java.util.Map<Object, Object> peers = java.util.Collections.synchronizedMap (new java.util.IdentityHashMap<> ());

	private TypeManager ()
	{
	}

	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		String[] types = signature.isEmpty () ? new String [0] : signature.split (":");
		try {
			// Only the text before the first comma is loaded, as a Java class name; Mono's
			// TypeManager resolves the whole assembly-qualified name to a managed type.
			Class<?> type = Class.forName (typeName.substring (0, typeName.indexOf (',')), true, TypeManager.class.getClassLoader ());
			for (java.lang.reflect.Constructor<?> constructor : type.getConstructors ()) {
				Class<?>[] parameters = constructor.getParameterTypes ();
				if (parameters.length == types.length + 1 && parameters [0].isInstance (instance) && matches (parameters, types)) {
					Object[] all = new Object [args.length + 1];
					all [0] = instance;
					System.arraycopy (args, 0, all, 1, args.length);
					peers.put (instance, constructor.newInstance (all));
					return;
				}
			}
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw Runtime.<RuntimeException> rethrow (e.getCause ());
		} catch (ReflectiveOperationException e) {
			throw new LinkageError (typeName, e);
		}
		throw new NoSuchMethodError (typeName + " (" + signature + ")");
	}

	/** The peer made for a wrapper instance, or null. */
	public static Object peerOf (Object instance)
	{
		return peers.get (instance);
	}

	// "Android.Views.View, Mono.Android" names View, "System.Int32, mscorlib" int and "System.Single, mscorlib" float.
	private static boolean matches (Class<?>[] parameters, String[] types)
	{
		for (int i = 0; i < types.length; i++) {
			String name = types [i].substring (0, types [i].indexOf (','));
			String simple = name.equals ("System.Int32") ? "int" : name.equals ("System.Single") ? "float" : name.substring (name.lastIndexOf ('.') + 1);
			if (!parameters [i + 1].getSimpleName ().equals (simple))
				return false;
		}
		return true;
	}
}
