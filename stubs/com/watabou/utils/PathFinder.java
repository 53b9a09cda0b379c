// Stand-in for the game engine's utility class of this name (the engine is not served by any registry).
// Real work: neighbour offsets for the map width, distance maps and steps on a boolean passable map.
package com.watabou.utils;

import java.util.Arrays;
import java.util.LinkedList;

public class PathFinder {

	public static int[] distance;
	private static int width, size;

	public static int[] NEIGHBOURS4;
	public static int[] NEIGHBOURS8;
	public static int[] NEIGHBOURS9;
	public static int[] CIRCLE4;
	public static int[] CIRCLE8;

	public static void setMapSize( int width, int height ) {
		PathFinder.width = width;
		PathFinder.size = width * height;
		distance = new int[size];
		NEIGHBOURS4 = new int[]{ -width, -1, +1, +width };
		NEIGHBOURS8 = new int[]{ -width - 1, -width, -width + 1, -1, +1, +width - 1, +width, +width + 1 };
		NEIGHBOURS9 = new int[]{ 0, -width - 1, -width, -width + 1, -1, +1, +width - 1, +width, +width + 1 };
		CIRCLE4 = new int[]{ -width, +1, +width, -1 };
		CIRCLE8 = new int[]{ -width - 1, -width, -width + 1, +1, +width + 1, +width, +width - 1, -1 };
	}

	private static boolean step( int from, int offset ) {
		int to = from + offset;
		if (to < 0 || to >= size) return false;
		return Math.abs( to % width - from % width ) <= 1;
	}

	public static void buildDistanceMap( int to, boolean[] passable ) {
		buildDistanceMap( to, passable, Integer.MAX_VALUE );
	}

	// distance[cell] = steps from 'to' over passable cells, Integer.MAX_VALUE where unreached
	public static void buildDistanceMap( int to, boolean[] passable, int limit ) {
		Arrays.fill( distance, Integer.MAX_VALUE );
		if (to < 0 || to >= size) return;
		distance[to] = 0;
		LinkedList<Integer> queue = new LinkedList<>();
		queue.add( to );
		while (!queue.isEmpty()) {
			int cell = queue.poll();
			int next = distance[cell] + 1;
			if (next > limit) continue;
			for (int n : NEIGHBOURS8) {
				if (!step( cell, n )) continue;
				int c = cell + n;
				if (passable[c] && distance[c] > next) {
					distance[c] = next;
					queue.add( c );
				}
			}
		}
	}

	// the first cell to step on from 'from' towards 'to', or -1
	public static int getStep( int from, int to, boolean[] passable ) {
		if (from == to) return -1;
		boolean[] p = passable.clone();
		p[to] = true;
		buildDistanceMap( to, p );
		int best = -1, bestDist = distance[from];
		for (int n : NEIGHBOURS8) {
			if (!step( from, n )) continue;
			int c = from + n;
			if (distance[c] < bestDist) {
				bestDist = distance[c];
				best = c;
			}
		}
		return best;
	}

	// the first cell to step on from 'from' away from 'to', or -1
	public static int getStepBack( int from, int to, boolean[] passable ) {
		buildDistanceMap( to, passable );
		int best = -1, bestDist = distance[from];
		for (int n : NEIGHBOURS8) {
			if (!step( from, n )) continue;
			int c = from + n;
			if (passable[c] && distance[c] != Integer.MAX_VALUE && distance[c] > bestDist) {
				bestDist = distance[c];
				best = c;
			}
		}
		return best;
	}

	public static Path find( int from, int to, boolean[] passable ) {
		if (getStep( from, to, passable ) == -1) return null;
		Path path = new Path();
		int cell = from;
		while (cell != to) {
			int best = -1, bestDist = distance[cell];
			for (int n : NEIGHBOURS8) {
				if (!step( cell, n )) continue;
				if (distance[cell + n] < bestDist) {
					bestDist = distance[cell + n];
					best = cell + n;
				}
			}
			if (best == -1) return null;
			path.add( best );
			cell = best;
		}
		return path;
	}

	public static class Path extends LinkedList<Integer> {
	}
}
