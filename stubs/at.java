/**
 * Stand-in for the UI toolkit's command (the toolkit can't be had; see README): a named action that
 * a form puts on a soft key.
 */
final class at
{
	final String name;

	at(final String name)
	{
		this.name = name;
	}
}
