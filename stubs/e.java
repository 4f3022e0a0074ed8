/**
 * Stand-in for the UI toolkit's layout base (the toolkit can't be had; see README).
 */
abstract class e
{
	/**
	 * Places the children of box in the given bounds and returns the height that they need at
	 * that width.
	 */
	abstract int place(n box, int x, int y, int width, int height);
}
