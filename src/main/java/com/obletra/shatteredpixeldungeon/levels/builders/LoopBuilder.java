/*
 * Sorts the given rooms by kind, builds a ring of entrance, standard rooms and exit by stepping
 * round a circle from a random start, hangs the remaining rooms off placed ones, then adds extra
 * doors between neighbours. Any room that cannot be placed makes build() return null so the caller
 * retries; the returned list holds every room placed, tunnels included.
 */
package com.obletra.shatteredpixeldungeon.levels.builders;

import com.obletra.shatteredpixeldungeon.levels.rooms.Room;
import com.obletra.shatteredpixeldungeon.levels.rooms.connection.TunnelRoom;
import com.obletra.shatteredpixeldungeon.levels.rooms.special.SpecialRoom;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.EntranceRoom;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.ExitRoom;
import com.watabou.utils.Random;

import java.util.ArrayList;

/**
 * Lays the rooms out around a loop: the entrance, a share of the standard rooms and, half way
 * round, the exit, each room placed further round the circle from the one before. The other
 * standard rooms and then the special rooms hang off the rooms already placed, a special room by
 * its one door. Short tunnels may run between two rooms; ordinary rooms that end up side by side
 * are sometimes joined as well.
 */
public class LoopBuilder extends Builder {

	// how far (degrees) each step round the loop may turn from the circle
	private float pathVariance = 45f;

	// the share of the standard rooms on the loop, and the chances of 0, 1, 2... rooms more
	private float pathLength = 0.5f;
	/**
	 * With { 0, 1, 0 }, Random.chances always returns 1, so the loop gets one room more than its
	 * share.
	 */
	private float[] pathLenJitterChances = new float[]{ 0, 1, 0 };

	// the chances of 0, 1, 2... tunnels between two rooms of the loop, and before a branch room
	private float[] pathTunnelChances = new float[]{ 1, 3, 1 };
	private float[] branchTunnelChances = new float[]{ 2, 2, 1 };

	public LoopBuilder setPathVariance( float var ) {
		pathVariance = var;
		return this;
	}

	public LoopBuilder setPathLength( float len, float[] jitter ) {
		pathLength = len;
		pathLenJitterChances = jitter;
		return this;
	}

	public LoopBuilder setTunnelLength( float[] path, float[] branch ) {
		pathTunnelChances = path;
		branchTunnelChances = branch;
		return this;
	}

	@Override
	public ArrayList<Room> build( ArrayList<Room> rooms ) {
		Room entrance = null, exit = null;
		ArrayList<Room> standard = new ArrayList<>();
		ArrayList<Room> special = new ArrayList<>();
		for (Room r : rooms) {
			if (r instanceof EntranceRoom) {
				entrance = r;
			} else if (r instanceof ExitRoom) {
				exit = r;
			} else if (r instanceof SpecialRoom) {
				special.add( r );
			} else {
				standard.add( r );
			}
		}
		// An absent exit is allowed, an absent entrance is not.
		if (entrance == null) {
			return null;
		}

		// With 5 standard rooms: round(2.5) = 3, plus 1 from the jitter, gives 4, which the min
		// keeps; they come off the front of the list.
		int pathSize = Math.min( standard.size(),
				Math.round( standard.size() * pathLength ) + Random.chances( pathLenJitterChances ) );
		ArrayList<Room> loop = new ArrayList<>();
		for (int i = 0; i < pathSize; i++) {
			loop.add( standard.remove( 0 ) );
		}
		if (exit != null) {
			// With 4 loop rooms the exit goes in at index 2, which becomes index 3 of 6 once the
			// entrance leads, opposite it.
			loop.add( (loop.size() + 1) / 2, exit );
		}
		loop.add( 0, entrance );

		ArrayList<Room> placed = new ArrayList<>();
		setSize( entrance, 0, 0 );
		placed.add( entrance );

		float start = Random.Float( 360 );
		for (int i = 1; i < loop.size(); i++) {
			// Room i lies i/size of the way round, turned by up to pathVariance either way: with 6
			// rooms, steps of 60 degrees plus or minus 45.
			float angle = start + i * 360f / loop.size() + Random.Float( -pathVariance, pathVariance );
			if (!placeWithTunnels( loop.get( i - 1 ), loop.get( i ), angle, pathTunnelChances, placed )) {
				return null;
			}
		}

		ArrayList<Room> branches = new ArrayList<>( standard );
		branches.addAll( special );
		for (Room b : branches) {
			boolean done = false;
			for (int tries = 0; tries < 20 && !done; tries++) {
				Room from = Random.element( placed );
				// Special rooms never serve as from, so each keeps its one door; a room that fails
				// twenty tries fails the whole layout.
				if (!(from instanceof SpecialRoom)) {
					done = placeWithTunnels( from, b, Random.Float( 360 ), branchTunnelChances, placed );
				}
			}
			if (!done) {
				return null;
			}
		}

		// side by side ordinary rooms are joined half the time; this closes the loop when its last
		// room comes to lie beside the entrance
		for (int i = 0; i < placed.size(); i++) {
			for (int j = i + 1; j < placed.size(); j++) {
				Room a = placed.get( i ), b = placed.get( j );
				// containsKey keeps rooms already joined, such as neighbours on the loop, from
				// getting a second door.
				if (a instanceof SpecialRoom || b instanceof SpecialRoom || a.connected.containsKey( b )) {
					continue;
				}
				Room.Door door = sharedDoor( a, b );
				if (door != null && Random.Int( 2 ) == 0) {
					a.connect( b, door );
				}
			}
		}

		return placed;
	}

	// places to after from, with a random number of tunnels between them; on failure the tunnels go again
	private boolean placeWithTunnels( Room from, Room to, float angle, float[] tunnelChances, ArrayList<Room> placed ) {
		// Weights { 1, 3, 1 } give 0, 1 or 2 tunnels, one most often; with 0 the room goes
		// straight against from.
		int tunnels = Random.chances( tunnelChances );
		ArrayList<Room> added = new ArrayList<>();
		Room prev = from;
		for (int i = 0; i <= tunnels; i++) {
			Room next = i < tunnels ? new TunnelRoom() : to;
			if (!placeNextTo( prev, next, angle, placed )) {
				// Each added room is unlinked on both sides and taken off placed; to is in added
				// only once placed, so a failing to leaves nothing behind.
				for (Room r : added) {
					for (Room n : r.connected.keySet()) {
						n.connected.remove( r );
					}
					r.connected.clear();
					placed.remove( r );
				}
				return false;
			}
			added.add( next );
			prev = next;
		}
		return true;
	}
}
