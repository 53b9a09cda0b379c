/*
 * Abstract armor base that gives the "RF" action a smelting effect. After the superclass handles
 * the action, this armor is removed from the backpack and turned into 碎片 items. Any attached seal
 * comes back as a BrokenSeal.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.BrokenSeal;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public abstract class aro extends armor2 {

    public aro(int tier){
        super(tier);
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);

        // super.execute runs first for every action. This block only acts on "RF" while neither
        // freeze nor shatter is set.
        if (!freeze && !shatter && action.equals("RF")) {

            // The three ticks and the animation happen even when the checks below turn the armor
            // away, for example when it is cursed or its curse state is unknown.
            hero.spend(Actor.TICK * 3);
            hero.ready = false;

            hero.sprite.operate(hero.pos);

            if (level > -1 && cursedKnown && !cursed) {
                if (this.seal != null) {
                    new BrokenSeal().doDrop(Dungeon.hero);
                }
                this.detachAll(hero.belongings.backpack);
                GLog.w(Messages.get(this, "熔炼成功"));
                // The yield is 15 per level plus 10. For example, level 2 gives 40 and level 0
                // gives 10.
                new 碎片().identify().quantity(15*level+10).doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_evoke.mp3", 1f);
            }
        }
    }


}
