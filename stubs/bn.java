/**
 * Stand-in for the UI toolkit's border layout (the toolkit can't be had; see README): "North" on
 * top, "South" at the bottom and "Center" in the rest.
 */
final class bn extends e
{
	int place(final n box, final int x, final int y, final int width, final int height)
	{
		final c north = region(box, "North"), center = region(box, "Center"), south = region(box, "South");
		final int northHeight = north.preferredHeight(width);
		final int southHeight = south.preferredHeight(width);
		final int needed = northHeight + center.preferredHeight(width) + southHeight;
		final int all = Math.max(height, needed);
		north.setBounds(x, y, width, northHeight);
		center.setBounds(x, y + northHeight, width, all - northHeight - southHeight);
		south.setBounds(x, y + all - southHeight, width, southHeight);
		return needed;
	}

	private static c region(final n box, final String name)
	{
		return (c)box.children.elementAt(box.constraints.indexOf(name));
	}
}
