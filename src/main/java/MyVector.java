/**
 * A growable list of ints; MyFont keeps the start offsets of wrapped lines in it.
 */
public class MyVector {

	int[] elements = new int[10];
	int count = 0;

	public void addElement(int value) {
		if (count == elements.length) {
			// Doubling from the starting length of 10 gives 20, 40 and so on; count equals the
			// length here, so it is never zero.
			int[] grown = new int[count * 2];
			System.arraycopy(elements, 0, grown, 0, count);
			elements = grown;
		}
		elements[count++] = value;
	}

	public int getLastElement() {
		// With no elements this reads index -1 and throws.
		return elements[count - 1];
	}

	public boolean isEmpty() {
		return count == 0;
	}

	public int size() {
		return count;
	}

	/**
	 * The elements in order, in an array of their own.
	 */
	public int[] getAllElements() {
		int[] all = new int[count];
		System.arraycopy(elements, 0, all, 0, count);
		return all;
	}
}
