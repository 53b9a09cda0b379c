/*
 * Potion that refills hunger. When drunk it marks itself known, passes the hero to fit, which adds
 * 1000 satiety to every Hunger buff the hero holds, and then logs a message. When thrown it only
 * splashes and plays a sound, and only if the hero can see the cell. It always reports itself
 * known and identified, and it cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

//饱腹药水
//如果英雄有饥饿 buff，则恢复 1000 点饱食度

public class ATP extends Potion {

    {
        initials = 15;
        image = ItemSpriteSheet.DG900;
    }

    public static void fit(Char ch){
        // Scans every buff rather than looking one up, so a character with no Hunger buff is left
        // unchanged.
        for (Buff buff : ch.buffs()) {
            if (buff instanceof Hunger) {
                ((Hunger) buff).satisfy(1000f);
            }
        }
    }

    @Override
    public void apply( Hero hero ) {
        setKnown();

        fit( hero );
        GLog.i(Messages.get(this, "ATP"));
    }

    @Override
    public int price() {
        // Both branches give 30 per item, so a stack of 3 is priced at 90.
        return isKnown() ? 30 * quantity : 30 * quantity;
    }

    @Override
    public void shatter(int cell){
        // If the hero can't see the cell, the potion breaks without a sound and is not identified.
        if (Dungeon.level.heroFOV[cell]){
            setKnown();
            splash(cell);
            Sample.INSTANCE.play("snd_shatter.mp3", 1f);
        }
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isKnown() {
        return true;
    }

}
