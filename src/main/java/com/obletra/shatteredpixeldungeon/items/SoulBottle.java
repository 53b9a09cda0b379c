/*
 * SoulBottle holds a count in 灵魂, starting at 10, that the hero raises by feeding it Soul items
 * and lowers by drinking to restore full health. "添加" turns one carried Soul into one point of 灵魂
 * plus five points of hero.mage; "饮用" spends one point to set HP to HT unless felack is set. The
 * count is saved and restored under the same bundle key, and status shows both counts on the item.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.particles.FlameParticle;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

public class SoulBottle extends Itemu9644u5c5e {
	public int 灵魂;
	public SoulBottle(){
		stackable = false;
		bones = false;
		unique = true;
		defaultAction = "饮用";
		灵魂 = 10;
		image = ItemSpriteSheet.DG785;
	}
	public ArrayList<String> actions( Hero hero ) {

		ArrayList<String> actions = super.actions( hero );

		actions.add("饮用");
		actions.add("添加");
		actions.remove("\uD83D\uDCA3");//移除扔出行为
		return actions;
	}
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (freeze|| shatter) return     ;


		if (action.equals("添加")){
			hero.spend( 1f);
			hero.ready = false;
			hero.sprite.operate(hero.pos);
			// This first lookup only drives the no-soul message; the second lookup below does the
			// actual transfer.
			Soul tmp = Dungeon.hero.belongings.getItem(Soul.class);
			//执行操作
			if (tmp==null){
				Sample.INSTANCE.play("snd_bones.mp3", 1);
				GLog.w(Messages.get(this, "没有灵魂"));
			}

			Soul soul = Dungeon.hero.belongings.getItem(Soul.class);
			if (soul!=null) {
				soul.detach(hero.belongings.backpack);
				灵魂++;
				Dungeon.hero.mage=Dungeon.hero.mage+5;
				hero.sprite.centerEmitter().start(FlameParticle.FACTORY, 30f, 10);
				Sample.INSTANCE.play("snd_burning.mp3", 1);
				GLog.w(Messages.get(this, "添加灵魂"));
			}

		}else if (action.equals("饮用")) {
			hero.spend( 1f);
			hero.ready = false;
			hero.sprite.operate(hero.pos);
			if (灵魂==0)  {
				GLog.w(Messages.get(this, "空了"));
				Sample.INSTANCE.play("snd_bones.mp3", 1);
			}

			if (灵魂>0){//灵魂>0
				GLog.w(Messages.get(this,"饮用"));
				// When felack is set the message and sound still play, but neither HP nor 灵魂
				// changes.
				if (!felack){
					hero.HP=hero.HT;
					灵魂--;}
				Sample.INSTANCE.play("snd_drink.mp3", 1);}}

		}

	public boolean isIdentified() {
		return true;
	}

	public boolean isUpgradable() {
		return false;
	}

	public int price() {
		return 0 * quantity;
	}

	public void restoreFromBundle(Bundle bundle) {
		super.restoreFromBundle(bundle);
		灵魂=bundle.data.optInt("灵魂");
	}

	public String status() {
		// With 灵魂 at 10 and mage at 5, this reads "s:10e:5".
		return Messages.format("s:%de:%d", 灵魂,Dungeon.hero.mage);
}

	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put("灵魂",灵魂);
	}

}
