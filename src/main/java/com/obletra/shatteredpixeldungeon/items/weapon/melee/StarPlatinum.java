/*
 * Defines a tier-5 weapon with high accuracy and a very short attack delay. Each hit rolls several
 * independent chances: messages, doubled damage, a star buff on the attacker and a status popup.
 * It has no strength requirement, and its menu drops the "RF" and "amalgamation" actions.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.star;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class StarPlatinum extends MeleeWeapon {
    {
        image = ItemSpriteSheet.DG370;

        tier = 5;
        ACC = 5f;
        // Attack delay 0.05 together with accuracy 5 makes attacks very fast and very accurate.
        DLY = 0.05f;
        defaultAction = "DROP";
        bones=false;
    }

    public int STRReq(int lvl) {
        return 0 ;
    }
    @Override
    public int price() {
        return level * 100 + 4450;
    }
    @Override
    public int max(int lvl) {
        // Level 0 gives 5 and level 3 gives 11.
        return  5 +
                2*lvl;
    }
    @Override
    public ArrayList<String> actions(Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        actions.remove("RF");
        actions.remove("amalgamation");
        return actions;
    }
    @Override
    public int proc(Char attacker, Char defender, int damage){
                int delay = 100;

                // The emitter starts on the defender's sprite before any of the rolls below.
                defender.sprite.centerEmitter().start( Speck.factory( 104 ), 0.0017089844f, delay);

                // These three message rolls are independent 1-in-30 chances, so one hit can log
                // more than one.
                if (Random.Int(30) == 0) {
                    GLog.w(Messages.get(this, "1"));
                }
                if(Random.Int(30) == 0) {
                    GLog.w(Messages.get(this, "2"));
                }
        if (Random.Int(30) == 0) {
            GLog.w(Messages.get(this, "3"));
        }
        // There is a 1-in-2 chance to double the damage before the kill check and before it is
        // passed to the parent's proc.
        if (Random.Int(2) == 0) {
            damage *= 2;
        }
        // There is a 1-in-50 chance to apply star to the attacker, with a message and a sound.
        if (Random.Int(50) == 0) {
            GLog.w(Messages.get(this, "theworld"));
            Buff.affect(attacker, star.class);
            Sample.INSTANCE.play("snd_ol.mp3", 10);
        }
        // If the damage, doubled or not, would reach the defender's HP, star is removed from the
        // attacker. This can remove a star applied on this same hit.
        if( defender.HP <= damage) {
            Buff.detach(attacker, star.class);
        }
        if (Random.Int(5) == 0) {
            RCH = 3;
        }
        RCH = 2;
        if (Random.Int(3) == 0) {
            attacker.sprite.showStatus(0xffffff, Messages.get(this, "ol"));
        }
        // The explosion sound plays on every hit.
        Sample.INSTANCE.play("snd_explosion.mp3", 1);
        return super.proc(attacker, defender, damage);
    }
}
