/*
 * A stackable item worth 10 per unit whose default action "熔合" consumes one unit at no time cost
 * to raise the hero's health. For subclasses other than KILLERQUEEN it adds one to HTBoost. For
 * KILLERQUEEN it adds 5 to HT while HT is below lvl * 8, and it restores up to 8 HP once HT is
 * above that cap. When felack is set, the unit is still consumed but no bonus is applied.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u8840 extends Itemu9644u5c5e {

    {
        image = ItemSpriteSheet.DG143;

        bones = false;

        stackable = true;

        defaultAction = "熔合";
    }

    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("熔合");
        // Removes the first "💣" entry if the parent list has one; ArrayList.remove changes nothing
        // when the entry is absent.
        actions.remove("💣");
        return actions;
    }

    public void execute(Hero hero, String action) {
        super.execute(hero, action);

        if (!freeze && !shatter){

            if (action.equals("熔合")) {
                hero.spend(0);
                hero.ready = false;
                hero.sprite.showStatus(0xffffff, Messages.get(this, "提示"));
                hero.sprite.operate(hero.pos);
                detach(hero.belongings.backpack);
                Sample.INSTANCE.play("snd_hit.mp3", 1);
                // This check comes after detach, so the unit is used up even when the method
                // returns here.
                if (felack) return;
                if (Dungeon.hero.subClass != HeroSubClass.KILLERQUEEN) hero.HTBoost++;
            // Order matters: at lvl 5 (cap 40), HT 38 becomes 43, and the next line then
            // adds up to 8 HP (never above HT) in the same call.
            if(Dungeon.hero.subClass == HeroSubClass.KILLERQUEEN && hero.HT < hero.lvl * 8)  hero.HT +=5;
            // When HT equals the cap exactly, neither line applies: at lvl 5 with HT 40, HT does
            // not grow and no HP is restored.
            if(Dungeon.hero.subClass == HeroSubClass.KILLERQUEEN && hero.lvl * 8 < hero.HT) hero.HP = Math.min(hero.HP + 8, hero.HT);
            }
        }

    }


    @Override
    public int price() {
        return 10 * quantity;
    }
    @Override
    public boolean isUpgradable() {
        return false;
    }
    @Override
    public boolean isIdentified() {
        return true;
    }
}
