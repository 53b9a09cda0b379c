/*
 * Single-use item that turns a chosen armor into class armor. Its APPLY action opens an armor-mode
 * bag window, and the chosen item reaches upgrade through itemSelector. Upgrade consumes the kit,
 * costs the hero 2 turns and swaps the armor for the result of ClassArmor.upgrade, either in the
 * equipped slot or in the backpack.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.armor.Armor;
import com.obletra.shatteredpixeldungeon.items.armor.ClassArmor;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.HeroSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class ArmorKit extends Itemu9644u5c5e {
    public final WndBag.Listener itemSelector;

    {
        this.image = ItemSpriteSheet.KIT;
        this.unique = true;
        this.itemSelector = new WndBag.Listener() {
            @Override
            public void onSelect(Item item) {
                // A cancelled selection arrives as null and leaves the kit untouched. The cast
                // relies on the ARMOR mode offering only armor.
                if (item != null) {
                    ArmorKit.this.upgrade((Armor)item);
                }
            }
        };
    }

    public ArmorKit() {
    }

    private void upgrade(Armor armor) {
        // Upgrade reads the hero from Dungeon.hero, which execute sets just before opening the
        // selector.
        this.detach(Dungeon.hero.belongings.backpack);
        Dungeon.hero.sprite.centerEmitter().start(Speck.factory(104, false), 0.05F, 10);
        Dungeon.hero.spend(2.0F);
        Dungeon.hero.ready = false;
        GLog.w(Messages.get(this, "upgraded", new Object[]{armor.name()}));
        // The local variable shares the class name, so the static call must name the class fully
        // qualified.
        ClassArmor ClassArmor = com.obletra.shatteredpixeldungeon.items.armor.ClassArmor.upgrade(Dungeon.hero, armor);
        // Equipped armor is replaced in place and activated. Otherwise the old armor leaves the
        // backpack before the new one is collected into it.
        if (Dungeon.hero.belongings.armor == armor) {
            Dungeon.hero.belongings.armor = ClassArmor;
            ((HeroSprite)Dungeon.hero.sprite).updateArmor();
            ClassArmor.activate(Dungeon.hero);
        } else {
            armor.detach(Dungeon.hero.belongings.backpack);
            ClassArmor.collect(Dungeon.hero.belongings.backpack);
        }

        Dungeon.hero.sprite.operate(Dungeon.hero.pos);
        Sample.INSTANCE.play("snd_evoke.mp3", 1.0F);
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("APPLY");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (!this.freeze && !this.shatter && action == "APPLY") {
            Dungeon.hero = hero;
            GameScene.selectItem(this.itemSelector, WndBag.Mode.ARMOR, Messages.get(this, "prompt", new Object[0]));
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
}
