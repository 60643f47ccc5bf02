package mono.android;

/**
 * Stand-in for the Mono Android runtime's IGCUserPeer: what every Java callable wrapper implements, so that
 * objects its managed peer hands to it stay reachable from Java.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
