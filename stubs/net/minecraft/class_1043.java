package net.minecraft;

/** Stand-in for the game's texture made from an image. */
public class class_1043 extends class_1044 {
	private final class_1011 image;

	public class_1043(class_1011 image) {
		this.image = image;
	}

	@Override
	public String toString() {
		return image.method_4307() + "x" + image.method_4323();
	}
}
