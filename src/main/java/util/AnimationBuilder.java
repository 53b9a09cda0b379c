/*
 * Holds one generic helper that draws a value by passing map.values() to Random.element.
 */
package util;

import com.watabou.utils.Random;

import java.util.Map;

/**
 * Picks from the values of a map (SpecialLotusRoom takes one of its doors this way).
 */
public class AnimationBuilder {

	// one of the map's values, each equally likely
	public static <K, V> V pickValue( Map<K, V> map ) {
		return Random.element( map.values() );
	}
}
