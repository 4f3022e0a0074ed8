/**
 * Stand-in for the UI toolkit's box layout (the toolkit can't be had; see README). Axis 2, the
 * only one used here, stacks the children top to bottom at full width and their preferred heights.
 */
final class bt extends e
{
	bt(final int axis)
	{
	}

	int place(final n box, final int x, final int y, final int width, final int height)
	{
		int top = y;
		for ( int i=0; i<box.children.size(); i++ )
		{
			final c child = (c)box.children.elementAt(i);
			final int h = child.preferredHeight(width);
			child.setBounds(x, top, width, h);
			top += h;
		}
		return top - y;
	}
}
