/*
 * The base brick item. Its default TACK action takes no time, shows a status text, removes this
 * brick from the backpack and passes a new 打磨砖 to doDrop with the hero, with a burning sound.
 * Subclasses reuse it by calling super.execute first and then handling their own TICK action, so
 * every variant also offers TACK.
 */
package com.obletra.shatteredpixeldungeon.items.垃圾.砖渣;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u5783u573e;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.打磨砖;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class 砖渣 extends u5783u573e {

    {
        image = ItemSpriteSheet.DG47;
        defaultAction = "TACK";
    }
    @Override
    public ArrayList<String> actions(Hero hero ) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("TACK");
        return actions;
    }
    @Override
    public void execute( Hero hero, String action ) {
        super.execute(hero, action);
        // Returns before the TACK handling when the inherited freeze or shatter flag is set. Each
        // subclass repeats this check in its own execute.
        if(freeze||shatter)return;
        if (action.equals("TACK")) {
                hero.spend(0f);
                hero.ready = false;
                hero.sprite.showStatus(CharSprite.WHITE, Messages.get(this, "提示"));
                hero.sprite.operate(hero.pos);
                detach(hero.belongings.backpack);
                new 打磨砖().doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_burning.mp3", 1f);
        }

    }




}
