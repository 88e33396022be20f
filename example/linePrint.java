import uk.ac.elneren.ee.*;

// The README's example: a caller of lineRead that prints each line's number and its points.
public class linePrint {
	public static void main(String[] a) throws Exception {
		// With no argument, the default file is read; lines count from 1.
		lineRead r = a.length > 0 ? new lineRead(a[0]) : new lineRead();
		for (int n = 1; r.nextLine(); n++) {
			System.out.println("line " + n);
			while (r.nextPoint()) System.out.println(r.getX() + " " + r.getY());
		}
	}
}
