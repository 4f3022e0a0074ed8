import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the Vserv ad service: ad services are not rebuilt (see README). It shows no ad and
 * hands control back as the MIDlet expects: to the main app at the start, to the host at the end.
 */
final class VservManager
{
	static boolean startMainApp;
	private final MIDlet midlet;

	VservManager(final MIDlet midlet, final Hashtable config)
	{
		this.midlet = midlet;
	}

	void showAtStart()
	{
		startMainApp = true;
		((africanProverbMIDlet)midlet).constructorMainApp();
		((africanProverbMIDlet)midlet).startMainApp();
	}

	void showAtEnd()
	{
		midlet.notifyDestroyed();
	}
}
