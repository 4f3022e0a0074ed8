/**
 * Stand-in for the UI toolkit's grid layout (the toolkit can't be had; see README): equal cells
 * filled row by row, with more rows when there are more children than cells.
 */
final class d extends e
{
	private final int rows, columns;

	d(final int rows, final int columns)
	{
		this.rows = rows;
		this.columns = columns;
	}

	int place(final n box, final int x, final int y, final int width, final int height)
	{
		final int count = box.children.size();
		final int cellWidth = width / this.columns;
		int cellHeight = 0;
		for ( int i=0; i<count; i++ )
			cellHeight = Math.max(cellHeight, ((c)box.children.elementAt(i)).preferredHeight(cellWidth));
		for ( int i=0; i<count; i++ )
			((c)box.children.elementAt(i)).setBounds(x + i % this.columns * cellWidth,
					y + i / this.columns * cellHeight, cellWidth, cellHeight);
		return Math.max(this.rows, (count + this.columns - 1) / this.columns) * cellHeight;
	}
}
