/*
 * Works like the other TICK variants, with SG as the item produced. One 3-turn action removes the
 * brick and passes a new SG to doDrop with the hero, after the parent 砖渣 has had its chance to
 * handle TACK.
 */
package com.obletra.shatteredpixeldungeon.items.垃圾.砖渣;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.food.SG;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class _03 extends 砖渣 {

    {
        image = ItemSpriteSheet.DG47;
        defaultAction = "TICK";
    }
    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        // This is appended after the parent's TACK, so the menu shows TACK and then TICK.
        actions.add("TICK");
        return actions;
    }
    @Override
    public void execute( Hero hero, String action ) {
        super.execute(hero, action);
        if(freeze||shatter)return;
        if (action.equals("TICK")) {
                hero.spend(3f);
                hero.ready = false;
                hero.sprite.showStatus( CharSprite.WHITE, Messages.get(this,"提示") );
                hero.sprite.operate( hero.pos );
                // Removes this brick from the backpack through detach before the new SG is
                // created.
                detach(hero.belongings.backpack);
                new SG().doDrop(Dungeon.hero);
                Sample.INSTANCE.play( "snd_bones.mp3", 1f );
        }
    }




}
