/*
 * Implements a stackable kit that the hero opens into one of six items. Choosing an action
 * consumes the kit, logs a numbered message, drops the matching item at the hero through doDrop
 * and plays a sound. actions() adds the six action keys, and execute() matches the chosen key
 * against the same literal strings, so the two lists must stay in step.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.items.bombs.FirstBomb;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u8840;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class BombKit extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.DG647;
		bones=false;
		stackable = true;
		level=1;
	}

	public BombKit(){
		super();
	}


	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions( hero );
		actions.add("第一炸弹");
		actions.add("第二炸弹");
		actions.add("第三炸弹");
		actions.add("自杀");
		actions.add("空气弹");
		actions.add("地雷");
		// Removes the inherited action with this key, as the other items here also do.
		actions.remove("\ud83d\udca3");
		return actions;
	}

	@Override
	public void execute(Hero hero, String action) {
		super.execute(hero,action);
		boolean show = true;
		// When either inherited flag, freeze or shatter, is set, no kit action runs. super.execute
		// has already handled any base action by then.
		if (freeze||shatter) show = false;
		if (show){
			if(action.equals("第一炸弹")) {
				// Each branch takes zero time, marks the hero not ready and plays the operate
				// animation. Only then does it detach one kit from the backpack.
				hero.spend(0f);
				hero.ready = false;
				hero.sprite.operate(hero.pos);
				detach(hero.belongings.backpack);
				// Message keys "1" to "6" follow the order in which actions() adds the action
				// keys.
				GLog.w(Messages.get(this, "1"));
				new FirstBomb().doDrop(Dungeon.hero);
				Sample.INSTANCE.play("第一炸弹.mp3",1);
			}else if(action.equals("第二炸弹")) {
				hero.spend(0f);
				hero.ready = false;
				hero.sprite.operate(hero.pos);
				detach(hero.belongings.backpack);
				GLog.w(Messages.get(this, "2"));
				new BombSummonScroll().doDrop(Dungeon.hero);
				Sample.INSTANCE.play("第二炸弹.mp3",1);
			}else if(action.equals("第三炸弹")) {
				hero.spend(0f);
				hero.ready = false;
				hero.sprite.operate(hero.pos);
				detach(hero.belongings.backpack);
				GLog.w(Messages.get(this, "3"));
				new u8840().doDrop(Dungeon.hero);
				Sample.INSTANCE.play("snd_hit.mp3",1);
			}else if(action.equals("自杀")) {
				hero.spend(0f);
				hero.ready = false;
				hero.sprite.operate(hero.pos);
				detach(hero.belongings.backpack);
				GLog.w(Messages.get(this, "4"));
				new DetonatorBomb().doDrop(Dungeon.hero);
				Sample.INSTANCE.play("第三炸弹.mp3",1);
			}else if(action.equals("空气弹")) {
				hero.spend(0f);
				hero.ready = false;
				hero.sprite.operate(hero.pos);
				detach(hero.belongings.backpack);
				GLog.w(Messages.get(this, "5"));
				// This is the only action that yields more than one item: five separate
				// AirBombRunestone instances, each dropped on its own.
				new AirBombRunestone().doDrop(Dungeon.hero);
				new AirBombRunestone().doDrop(Dungeon.hero);
				new AirBombRunestone().doDrop(Dungeon.hero);
				new AirBombRunestone().doDrop(Dungeon.hero);
				new AirBombRunestone().doDrop(Dungeon.hero);
				Sample.INSTANCE.play("snd_meld.mp3",1);
			}else if(action.equals("地雷")) {
				hero.spend(0f);
				hero.ready = false;
				hero.sprite.operate(hero.pos);
				detach(hero.belongings.backpack);
				GLog.w(Messages.get(this, "6"));
				new MineScroll().doDrop(Dungeon.hero);
				Sample.INSTANCE.play("第二炸弹.mp3",1);
			}
		}
	}

	@Override
	public boolean isUpgradable() {
		// level starts at 1, so 1/1 == 0 is false and the kit reports itself as not upgradable
		// while level stays 1.
		return (level/1) == 0;
	}
	@Override
	public int price() {
		return 0;
	}
	@Override
	public boolean isIdentified() {
		return true;
	}
}
