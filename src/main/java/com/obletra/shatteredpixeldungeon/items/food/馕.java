/*
 * Food worth 300 energy and priced at 58 per item; after the normal eating effect it may also
 * raise the hero's strength permanently.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.Badges;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Random;

public class 馕 extends Food {
    {
        image = ItemSpriteSheet.DG748;
        energy = 300f;
    }

    @Override
    public int price() {
        return quantity * 58;
    }

    @Override
    public void satisfy(Hero hero) {
        super.satisfy(hero);

        // 1 in 15 chance to gain a point of strength
        if (Random.Int(15) == 0) {
            // On a roll of 0 out of 15, strength rises by one and a status popup shows the
            // message.
            hero.STR++;
            hero.sprite.showStatus(0x6633CC, Messages.get(this, "msg_1"));
            // Runs after STR++, so the badge check sees the new strength value.
            Badges.validateStrengthAttained();
        }

    }

}
