/*
 * Implements a stackable item whose one added action is also its default. Using it consumes the
 * item and may set the hero's HP straight to 0, with sounds, a screen flash, and flame and blast
 * particles. Whether that happens depends on how the current HP compares with the max HP, HT.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.effects.particles.BlastParticle;
import com.obletra.shatteredpixeldungeon.effects.particles.FlameParticle;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class DetonatorBomb extends Itemu9644u5c5e {
	{
		image = ItemSpriteSheet.DG650;
		bones=false;
		stackable = true;
		defaultAction =  "引爆";
		level=1;
	}
	public DetonatorBomb(){
		super();
	}
	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( "引爆" );
		actions.remove("\ud83d\udca3");
		return actions;
	}
	@Override
	public void execute(Hero hero, String action) {
		super.execute(hero,action);
		boolean show = true;
		if (freeze||shatter) show = false;
		if (show){
			if(action.equals("引爆")) {
				hero.spend(0f);
				hero.ready = false;
				hero.sprite.operate(hero.pos);
				detach(hero.belongings.backpack);
				Char ch = Dungeon.hero;
				// Fires when HP is at most half of HT, using integer division; with HT 20, that
				// means HP 10 or less.
				if(ch.HP<ch.HT/2+1){
					Sample.INSTANCE.play("第三炸弹.mp3",1);
					Sample.INSTANCE.play("第零炸弹.mp3",1);
					ch.HP=0;
					ch.sprite.centerEmitter().start( FlameParticle.FACTORY, 450f, 50 );
					GameScene.flash(0xFFFFFF);
					ch.sprite.centerEmitter().start( BlastParticle.FACTORY, 450f, 50 );
				}
				// Fires when HP is at least twice HT, for example HP 40 or more at HT 20. Once the
				// first check has set HP to 0, this test is false for any positive HT.
				if(ch.HP>ch.HT*2-1){
					Sample.INSTANCE.play("第三炸弹.mp3",1);
					Sample.INSTANCE.play("第零炸弹.mp3",1);
					ch.HP=0;
					ch.sprite.centerEmitter().start( FlameParticle.FACTORY, 450f, 50 );
					GameScene.flash(0xFFFFFF);
					ch.sprite.centerEmitter().start( BlastParticle.FACTORY, 450f, 50 );
				}
				// Fires at exactly full HP. With HT 20, an HP from 11 to 19 passes none of the
				// three checks and is left unchanged.
				if(ch.HP==ch.HT){
					Sample.INSTANCE.play("第三炸弹.mp3",1);
					Sample.INSTANCE.play("第零炸弹.mp3",1);
					ch.HP=0;
					ch.sprite.centerEmitter().start( FlameParticle.FACTORY, 450f, 50 );
					GameScene.flash(0xFFFFFF);
					ch.sprite.centerEmitter().start( BlastParticle.FACTORY, 450f, 50 );
				}

			}
		}
	}
	@Override
	public boolean isUpgradable() {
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
