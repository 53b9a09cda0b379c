/*
 * Potion that heals over time and removes four ailments. Drinking it marks the potion known and
 * sets up a Healing buff on the hero. It then calls cure, which removes Poison, Cripple, Weakness
 * and Bleeding. cure is static and accepts any Char.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Healing;
import com.obletra.shatteredpixeldungeon.actors.buffs.Poison;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

public class PotionOfHealing extends Potion {
    {
        initials = 3;
        bones = true;
        image = ItemSpriteSheet.DG901;
    }
    public static void cure( Char ch ) {
        Buff.detach( ch, Poison.class );
        Buff.detach( ch, Cripple.class );
        Buff.detach( ch, Weakness.class );
        Buff.detach( ch, Bleeding.class );
    }
    @Override
    public void apply( Hero hero ) {
        setKnown();

        Healing healing = Buff.affect( hero, Healing.class );
        // The total heal is 80% of max HP plus a flat 14, cut to an int. With HT 50 that is
        // 50*0.8+14 = 54.
        healing.healingLeft = (int)(hero.HT*0.8f+14);
        // With the flat part set to 0, the per-tick healing comes only from the percentage
        // setting.
        healing.percentHealPerTick = 0.25f;
        healing.flatHealPerTick = 0;

        // Called after the buff is set up, so the ailments clear on the same turn the potion is
        // drunk.
        cure( hero );
        GLog.p( Messages.get(this, "heal") );
    }

    /**
     * Both branches give 30 per item.
     */
    @Override
    public int price() {
        return isKnown() ? 30 * quantity : 30 * quantity;
    }
    @Override
    public boolean isUpgradable(){
        return false;
    }
    @Override
    public boolean isIdentified(){
        return true;
    }
    @Override
    public boolean isKnown() {
        return true;
    }
}
