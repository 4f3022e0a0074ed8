/**
 * Stand-in for the UI toolkit's transition (the toolkit can't be had; see README): the whole form
 * slides horizontally, from or to the right when fromRight is true, else the left.
 */
final class bi
{
	final int duration;
	private final boolean fromRight;

	private bi(final int duration, final boolean fromRight)
	{
		this.duration = duration;
		this.fromRight = fromRight;
	}

	static bi a(final int duration, final boolean fromRight)
	{
		return new bi(duration, fromRight);
	}

	/**
	 * How far the form stands from its place this many ms after it began to come in (coming) or
	 * to go out.
	 */
	int offset(final long elapsed, final int width, final boolean coming)
	{
		final long done = Math.min(elapsed, this.duration);
		final int x = (int)(width * (coming ? this.duration - done : done) / this.duration);
		return this.fromRight ? x : -x;
	}
}
