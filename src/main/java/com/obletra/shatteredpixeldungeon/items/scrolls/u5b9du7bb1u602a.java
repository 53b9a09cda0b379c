/*
 * When read, it plays the read sound, ends invisibility and logs a message naming the hero. It
 * then adds three Mimic mobs to the scene, each at a cell from its own randomRespawnCell call.
 * Afterwards it marks itself known and plays the read animation. It is always identified and known
 * and can't be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mimic;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

//召唤宝箱怪
public class u5b9du7bb1u602a extends Scroll {
	
	{
		image = ItemSpriteSheet.DG903;
		initials = 27;
		
	}
	
	@Override
	
	public void doRead() {

		Hero chero = Dungeon.hero;
		Sample.INSTANCE.play( "snd_read.mp3", 1.0f);
		// Reading breaks the hero's invisibility before the mimics appear.
		Invisibility.dispel();
		GLog.i( Messages.get(this, "宝箱怪", Dungeon.hero));

		Mimic m = new Mimic();//创建一个宝箱怪
		// Each mimic gets its position before GameScene.add, so it enters the scene at that cell.
		m.pos = Dungeon.level.randomRespawnCell();
		GameScene.add(m);

		Mimic m1 = new Mimic();//创建一个宝箱怪
		m1.pos = Dungeon.level.randomRespawnCell();
		GameScene.add(m1);

		Mimic m2 = new Mimic();//创建一个宝箱怪
		m2.pos = Dungeon.level.randomRespawnCell();
		GameScene.add(m2);
		// setKnown runs only after all three spawns, and readAnimation finishes the read.
		setKnown();
		
		readAnimation();
		
	}
	
	@Override

	public boolean isIdentified() {
		return  true;
	}
	
	@Override
	public boolean isKnown() {
		return true;
	}
	
	@Override
	public boolean isUpgradable() {
		return false;
	}

}
