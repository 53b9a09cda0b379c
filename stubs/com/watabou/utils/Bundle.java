// Stand-in for the game engine's utility class of this name (the engine is not served by any registry).
// Real work on org.json: the public 'data' is read directly by the game's files; Bundlables are stored
// with their class name and rebuilt from it; a bundle reads from and writes to a file.
package com.watabou.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;

public class Bundle {

	private static final String CLASS_NAME = "__className";

	public JSONObject data;

	public Bundle() {
		this( new JSONObject() );
	}

	private Bundle( JSONObject data ) {
		this.data = data;
	}

	public boolean isNull() {
		return data == null;
	}

	public boolean contains( String key ) {
		return !data.isNull( key );
	}

	public void remove( String key ) {
		data.remove( key );
	}

	public boolean getBoolean( String key ) {
		return data.optBoolean( key );
	}

	public int getInt( String key ) {
		return data.optInt( key );
	}

	public long getLong( String key ) {
		return data.optLong( key );
	}

	public float getFloat( String key ) {
		return (float)data.optDouble( key, 0 );
	}

	public String getString( String key ) {
		return data.optString( key );
	}

	public Class<?> getClass( String key ) {
		String name = data.optString( key, null );
		try {
			return name == null ? null : Class.forName( name );
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	// the classes stored under the key, but those no longer in the game; null if none were stored
	public Class<?>[] getClassArray( String key ) {
		String[] names = getStringArray( key );
		if (names == null) return null;
		ArrayList<Class<?>> result = new ArrayList<>();
		for (String name : names) {
			try {
				result.add( Class.forName( name ) );
			} catch (ClassNotFoundException e) {
				// a class no longer in the game
			}
		}
		return result.toArray( new Class<?>[0] );
	}

	public Bundle getBundle( String key ) {
		JSONObject o = data.optJSONObject( key );
		// A missing key gives null here, while the engine's getBundle returns a Bundle whose
		// isNull() is true.
		return o == null ? null : new Bundle( o );
	}

	public <E extends Enum<E>> E getEnum( String key, Class<E> enumClass ) {
		String name = data.optString( key, null );
		return name == null ? enumClass.getEnumConstants()[0] : Enum.valueOf( enumClass, name );
	}

	public int[] getIntArray( String key ) {
		JSONArray a = data.optJSONArray( key );
		if (a == null) return null;
		int[] result = new int[a.length()];
		for (int i = 0; i < result.length; i++) result[i] = a.getInt( i );
		return result;
	}

	public float[] getFloatArray( String key ) {
		JSONArray a = data.optJSONArray( key );
		if (a == null) return null;
		float[] result = new float[a.length()];
		for (int i = 0; i < result.length; i++) result[i] = (float)a.getDouble( i );
		return result;
	}

	public boolean[] getBooleanArray( String key ) {
		JSONArray a = data.optJSONArray( key );
		if (a == null) return null;
		boolean[] result = new boolean[a.length()];
		for (int i = 0; i < result.length; i++) result[i] = a.getBoolean( i );
		return result;
	}

	public String[] getStringArray( String key ) {
		JSONArray a = data.optJSONArray( key );
		if (a == null) return null;
		String[] result = new String[a.length()];
		for (int i = 0; i < result.length; i++) result[i] = a.getString( i );
		return result;
	}

	public Bundlable get( String key ) {
		return get( data.optJSONObject( key ) );
	}

	private static Bundlable get( JSONObject o ) {
		if (o == null) return null;
		try {
			Class<?> cl = Class.forName( o.getString( CLASS_NAME ) );
			java.lang.reflect.Constructor<?> c = cl.getDeclaredConstructor();
			c.setAccessible( true );
			Bundlable object = (Bundlable)c.newInstance();
			object.restoreFromBundle( new Bundle( o ) );
			return object;
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	public Collection<Bundlable> getCollection( String key ) {
		ArrayList<Bundlable> list = new ArrayList<>();
		JSONArray a = data.optJSONArray( key );
		if (a != null) {
			for (int i = 0; i < a.length(); i++) {
				Bundlable b = get( a.optJSONObject( i ) );
				if (b != null) list.add( b );
			}
		}
		return list;
	}

	public void put( String key, boolean value ) {
		data.put( key, value );
	}

	public void put( String key, int value ) {
		data.put( key, value );
	}

	public void put( String key, long value ) {
		data.put( key, value );
	}

	public void put( String key, float value ) {
		data.put( key, value );
	}

	public void put( String key, double value ) {
		data.put( key, value );
	}

	public void put( String key, String value ) {
		data.put( key, value );
	}

	public void put( String key, Class<?> value ) {
		data.put( key, value == null ? null : value.getName() );
	}

	public void put( String key, Enum<?> value ) {
		if (value != null) data.put( key, value.name() );
	}

	public void put( String key, Bundle bundle ) {
		data.put( key, bundle.data );
	}

	public void put( String key, int[] array ) {
		data.put( key, new JSONArray( array ) );
	}

	public void put( String key, float[] array ) {
		data.put( key, new JSONArray( array ) );
	}

	public void put( String key, boolean[] array ) {
		data.put( key, new JSONArray( array ) );
	}

	public void put( String key, String[] array ) {
		data.put( key, new JSONArray( array ) );
	}

	public void put( String key, Class<?>[] array ) {
		JSONArray a = new JSONArray();
		for (Class<?> c : array) a.put( c.getName() );
		data.put( key, a );
	}

	public void put( String key, Bundlable object ) {
		if (object != null) data.put( key, store( object ) );
	}

	public void put( String key, Collection<? extends Bundlable> collection ) {
		JSONArray a = new JSONArray();
		for (Bundlable b : collection) {
			if (b != null) a.put( store( b ) );
		}
		data.put( key, a );
	}

	private static JSONObject store( Bundlable object ) {
		Bundle b = new Bundle();
		b.data.put( CLASS_NAME, object.getClass().getName() );
		object.storeInBundle( b );
		return b.data;
	}

	public static Bundle read( Path file ) throws IOException {
		// Only uncompressed JSON text is understood here, while the engine's reader also accepts
		// gzip data.
		return new Bundle( new JSONObject( Files.readString( file, StandardCharsets.UTF_8 ) ) );
	}

	public static void write( Bundle bundle, Path file ) throws IOException {
		if (file.getParent() != null) Files.createDirectories( file.getParent() );
		// This writes plain UTF-8 JSON; the engine's write compresses with gzip by default.
		Files.writeString( file, bundle.data.toString(), StandardCharsets.UTF_8 );
	}
}
