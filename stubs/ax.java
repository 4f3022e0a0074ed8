/**
 * Stand-in for the UI toolkit's action listener (the toolkit can't be had; see README).
 */
interface ax
{
	void actionPerformed(ak it);
}
