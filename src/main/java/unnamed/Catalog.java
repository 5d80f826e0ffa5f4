package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The objects, types, frame regions and bound types of the shipped /catalog.txt, and the image
 * sets: plain grey placeholders until the server sends one.
 */
final class Catalog {
	static ImageRegion[] regions;
	private static Hashtable objects;
	private static Vector bound;
	private static Hashtable imageSets = new Hashtable();

	static {
		// Runs at class initialisation, so the first use of Catalog reads the file.
		load();
	}

	/**
	 * Lines: "r x y w h" a region; "b type" a bound type; "t id template type frame text level n"
	 * and n times "frame dx dy" a type; "o id template type frame text imageSet" an object, with its
	 * own image set unless that is -1.
	 */
	static void load() {
		try {
			DataFile f = new DataFile("/catalog.txt");
			Vector list = new Vector();
			objects = new Hashtable();
			bound = new Vector();
			while (f.more()) {
				String kind = f.next();
				if (kind.equals("r")) {
					ImageRegion r = new ImageRegion();
					r.x = f.nextInt();
					r.y = f.nextInt();
					r.width = f.nextInt();
					r.height = f.nextInt();
					list.addElement(r);
				} else if (kind.equals("b")) {
					bound.addElement(new Integer(f.nextInt()));
				} else {
					// Any kind other than r or b is an object or a type; both start with these
					// five fields.
					short id = (short) f.nextInt();
					int template = f.nextInt(), type = f.nextInt(), frame = f.nextInt();
					String text = f.next();
					GameObject o;
					if (kind.equals("t")) {
						ObjectType t = new ObjectType();
						t.level = (byte) f.nextInt();
						int n = f.nextInt();
						t.frameIds = new int[n];
						t.offsetsX = new int[n];
						t.offsetsY = new int[n];
						for (int i = 0; i < n; i++) {
							t.frameIds[i] = f.nextInt();
							t.offsetsX[i] = f.nextInt();
							t.offsetsY[i] = f.nextInt();
						}
						o = t;
					} else {
						int image = f.nextInt();
						// A negative image set keeps a plain GameObject, which draws its frame
						// from image set 0.
						o = image < 0 ? new GameObject() : new ItemSprite();
						if (image >= 0)
							((ItemSprite) o).imageId = (short) image;
					}
					o.itemId = id;
					o.templateId = template;
					o.typeId = type;
					o.frame = frame;
					o.description = text;
					// A later line with the same id replaces the earlier entry.
					objects.put(new Integer(id), o);
				}
			}
			// Regions are indexed by their order among the r lines.
			regions = new ImageRegion[list.size()];
			list.copyInto(regions);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	static GameObject getObject(int id) {
		return (GameObject) objects.get(new Integer(id));
	}

	/**
	 * A plain object under this id throws ClassCastException; a missing id gives null.
	 */
	static ObjectType getType(int id) {
		return (ObjectType) objects.get(new Integer(id));
	}

	static boolean isBound(int typeId) {
		return bound.contains(new Integer(typeId));
	}

	/**
	 * A missing set is made as a 96 by 96 grey placeholder and stored, so every later call returns
	 * the same set and sees its image when it is replaced.
	 */
	static ImageSet getImageSet(int id) {
		ImageSet set = (ImageSet) imageSets.get(new Integer(id));
		if (set == null) {
			Image blank = Image.createImage(96, 96);
			Graphics g = blank.getGraphics();
			g.setColor(0x707070);
			g.fillRect(0, 0, 96, 96);
			imageSets.put(new Integer(id), set = new ImageSet(blank));
		}
		return set;
	}
}
