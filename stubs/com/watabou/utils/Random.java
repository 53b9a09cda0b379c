// Stand-in for the game engine's utility class of this name (the engine is not served by any registry).
// Seedable: Random.seed(n) makes every draw after it repeat.
package com.watabou.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class Random {

	public static java.util.Random rand = new java.util.Random();

	public static void seed( long seed ) {
		rand = new java.util.Random( seed );
	}

	public static float Float() {
		return rand.nextFloat();
	}

	public static float Float( float max ) {
		return Float() * max;
	}

	public static float Float( float min, float max ) {
		return min + Float() * (max - min);
	}

	// 0 .. max-1
	public static int Int( int max ) {
		return max > 0 ? rand.nextInt( max ) : 0;
	}

	// min .. max-1
	public static int Int( int min, int max ) {
		return min + Int( max - min );
	}

	// min .. max
	public static int IntRange( int min, int max ) {
		return min + Int( max - min + 1 );
	}

	// min .. max, leaning to the middle
	public static int NormalIntRange( int min, int max ) {
		return min + (int)((Float() + Float()) * (max - min + 1) / 2f);
	}

	public static long Long() {
		return rand.nextLong();
	}

	public static int chances( float[] chances ) {
		float sum = 0;
		for (float c : chances) sum += c;
		float value = Float( sum );
		sum = 0;
		for (int i = 0; i < chances.length; i++) {
			sum += chances[i];
			if (value < sum) return i;
		}
		return -1;
	}

	public static <K> K chances( HashMap<K, Float> chances ) {
		float sum = 0;
		for (float c : chances.values()) sum += c;
		float value = Float( sum );
		sum = 0;
		for (K key : chances.keySet()) {
			sum += chances.get( key );
			if (value < sum) return key;
		}
		return null;
	}

	public static int index( Collection<?> collection ) {
		return Int( collection.size() );
	}

	@SafeVarargs
	public static <T> T oneOf( T... array ) {
		return array[Int( array.length )];
	}

	public static <T> T element( T[] array ) {
		return array.length == 0 ? null : array[Int( array.length )];
	}

	public static <T> T element( Collection<? extends T> collection ) {
		int size = collection.size();
		if (size == 0) return null;
		Iterator<? extends T> it = collection.iterator();
		for (int i = Int( size ); i > 0; i--) it.next();
		return it.next();
	}

	public static void shuffle( Object[] array ) {
		for (int i = array.length - 1; i > 0; i--) {
			int j = Int( i + 1 );
			Object t = array[i];
			array[i] = array[j];
			array[j] = t;
		}
	}
}
