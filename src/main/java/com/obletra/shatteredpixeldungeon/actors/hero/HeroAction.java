/*
 * Holds the hero's current command as a small typed object: the subclass says what to do and dst
 * says where it ends. Hero.act tells them apart with instanceof, and Hero.interrupt compares dst
 * with the hero's cell. Interact and Attack copy dst from their character's cell when made, so if
 * that character moves, dst keeps the old cell while npc and target still refer to the character.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.NPC;

/**
 * What the hero is doing over its next turns, set by a tap (Hero.handle): each ends at a cell
 * (dst) that the hero walks to first.
 */
public class HeroAction {

	public int dst;

	public static class Move extends HeroAction {
		public Move( int dst ) {
			this.dst = dst;
		}
	}

	public static class PickUp extends HeroAction {
		public PickUp( int dst ) {
			this.dst = dst;
		}
	}

	public static class Buy extends HeroAction {
		public Buy( int dst ) {
			this.dst = dst;
		}
	}

	public static class Interact extends HeroAction {
		public NPC npc;
		public Interact( NPC npc ) {
			this.npc = npc;
			this.dst = npc.pos;
		}
	}

	public static class Attack extends HeroAction {
		public Char target;
		public Attack( Char target ) {
			this.target = target;
			this.dst = target.pos;
		}
	}

	public static class Descend extends HeroAction {
		public Descend( int stairs ) {
			this.dst = stairs;
		}
	}

	public static class Ascend extends HeroAction {
		public Ascend( int stairs ) {
			this.dst = stairs;
		}
	}

	public static class Alchemy extends HeroAction {
		public Alchemy( int pot ) {
			this.dst = pot;
		}
	}
}
