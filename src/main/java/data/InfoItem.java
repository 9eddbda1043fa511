package data;

/**
 * One page of the how-to dialog: a title, a text, an image and a second text.
 */
public class InfoItem {
	public final String title;
	public final String text;
	public final int image;
	public final String text2;

	public InfoItem(String title, String text, int image, String text2) {
		this.title = title;
		this.text = text;
		this.image = image;
		this.text2 = text2;
	}
}
