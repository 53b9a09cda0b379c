/*
 * interact advances penglaiDollBQuest and chooses text by Statistics.deepestFloor. The floor-1
 * talk only arms the flag, and the PhaseStone waits for a later talk made once deepestFloor
 * exceeds 13. Floors 13 to 25 open keys "0" to "9" in ten windows, and floors above 25 open key
 * "10". act runs throwItem before the base turn, and the other overrides block damage and buffs.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Statistics;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.PhaseStone;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

/**
 * Immovable NPC immune to buffs and blobs. penglaiDollBQuest is 0 at first, set to 1 on a floor-1
 * talk, and set to 2 once the PhaseStone is dropped.
 */
public class u84ecu83b1u4ebau5f622 extends NPC {

	{
		this.spriteClass = com.obletra.shatteredpixeldungeon.sprites.u84ecu83b1u4ebau5f622.class;
		this.flying = true;

		this.properties.add(Property.IMMOVABLE);

		immunities.add( Buff.class );
		immunities.add( Blob.class );
	}

	@Override
	public boolean act() {
		throwItem();
		return super.act();
	}

	@Override
	public int defenseSkill( Char enemy ) {
		return 1000;
	}

	@Override
	public void damage( int dmg, Object src ) {}

	@Override
	public void add( Buff buff ) {}

	@Override
	public boolean reset() {
		return true;
	}

	@Override
	public boolean interact() {
		sprite.turnTo( pos, Dungeon.hero.pos );
		// Arming happens only while deepestFloor is exactly 1. A hero whose first talk comes
		// deeper keeps the flag at 0 and never reaches the stone branch.
		if (Statistics.deepestFloor == 1 & Dungeon.hero.penglaiDollBQuest == 0 & Dungeon.hero.penglaiDollBQuest != 2) {
				Dungeon.hero.penglaiDollBQuest = 1;
				GameScene.flash(0x222222);
		}
		if(Statistics.deepestFloor == 1 & Dungeon.hero.penglaiDollBQuest == 2) {
			Dungeon.hero.penglaiDollBQuest = 2;
			}
			// The comparison is strictly greater than 13, so at deepestFloor 13 the text shows but
			// no stone drops. With the flag at 1 and deepestFloor 14, the stone drops, the flag
			// becomes 2, and the ten windows follow in the same talk.
			if(Dungeon.hero.penglaiDollBQuest == 1 && Statistics.deepestFloor > 13) {
				PhaseStone phaseStone = new PhaseStone();
				phaseStone.doDrop( Dungeon.hero );
				// Setting the flag to 2 keeps the drop from repeating on later talks.
				Dungeon.hero.penglaiDollBQuest = 2;
			}

			if(Statistics.deepestFloor >= 13 & Statistics.deepestFloor <= 25){
				final String text0= Messages.get(this, "0");
				GameScene.show( new WndQuest(this, text0));
				final String text1= Messages.get(this, "1");
				GameScene.show( new WndQuest(this, text1));
				final String text2= Messages.get(this, "2");
				GameScene.show( new WndQuest(this, text2));
				final String text3= Messages.get(this, "3");
				GameScene.show( new WndQuest(this, text3));
				final String text4= Messages.get(this, "4");
				GameScene.show( new WndQuest(this, text4));
				final String text5= Messages.get(this, "5");
				GameScene.show( new WndQuest(this, text5));
				final String text6= Messages.get(this, "6");
				GameScene.show( new WndQuest(this, text6));
				final String text7= Messages.get(this, "7");
				GameScene.show( new WndQuest(this, text7));
				final String text8= Messages.get(this, "8");
				GameScene.show( new WndQuest(this, text8));
				final String text9= Messages.get(this, "9");
				GameScene.show( new WndQuest(this, text9));
			}
		// For example, a hero with the flag still at 1 at deepestFloor 26 receives the stone
		// first, then only key "10".
		if(Statistics.deepestFloor > 25) {
			final String text10 = Messages.get(this, "10");
			GameScene.show(new WndQuest(this, text10));
		}
		return false;
	}
	
}
