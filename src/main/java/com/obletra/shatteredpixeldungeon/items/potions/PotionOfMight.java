/*
 * Potion that, when drunk, gives a lasting gain: one point of strength and 5 more HTBoost, after
 * which the hero's HT is updated. It shows a status over the hero and logs a positive line.
 * Thrown, it uses Potion's plain shatter. It always reports itself as known and identified.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * The potion of might (brewed as 活性酒): one more point of strength and 5 more max HP, for good.
 */
public class PotionOfMight extends Potion {
    {
        image = ItemSpriteSheet.DG901;
        initials = 19;
    }

    @Override
    public void apply( Hero hero ) {
        setKnown();

        hero.STR++;
        // HTBoost is raised before updateHT, so the update already counts the extra 5.
        hero.HTBoost += 5;
        hero.updateHT( true );

        hero.sprite.showStatus( CharSprite.POSITIVE, Messages.get( this, "msg_1" ) );
        GLog.p( Messages.get( this, "msg_2" ) );
    }

    @Override
    public int price() {
        // Fifty gold each, so 2 sell for 100.
        return 50 * quantity;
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
