import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Stand-in for the UI toolkit's image (the toolkit can't be had; see README).
 */
final class bq
{
	final Image image;

	private bq(final Image image)
	{
		this.image = image;
	}

	/** The image resource at that path. */
	static bq a(final String path) throws IOException
	{
		return new bq(Image.createImage(path));
	}
}
