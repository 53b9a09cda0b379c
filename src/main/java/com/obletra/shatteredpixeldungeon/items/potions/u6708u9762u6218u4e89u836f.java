/*
 * Drinking it identifies the kind and attaches the 月面战争 buff to the hero without a duration, so
 * how long it lasts is up to that buff. A warning is logged afterwards. It sells for 30 per potion
 * and cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.月面战争;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * 月面战争药 (the lunar war potion): drunk, it starts the lunar war (月面战争) on the hero: the moon
 * people hunt him until he eats the strawberry cake.
 */
public class u6708u9762u6218u4e89u836f extends Potion {
    {
        image = ItemSpriteSheet.DG901;
        initials = 23;
    }

    @Override
    public void apply( Hero hero ) {
        setKnown();
        // No duration argument is passed, unlike the Invincible and SpecialDebuff potions.
        Buff.affect( hero, 月面战争.class );
        // The message key "war" is looked up under this class literal rather than under the
        // instance.
        GLog.w( Messages.get( u6708u9762u6218u4e89u836f.class, "war" ) );
    }

    @Override
    public int price() {
        return 30 * quantity;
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
