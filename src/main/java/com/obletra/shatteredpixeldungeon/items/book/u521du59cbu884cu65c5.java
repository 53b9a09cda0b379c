/*
 * Opening the book costs one hero turn, removes it from the backpack and drops 48 new items for
 * the hero, each through its own doDrop call and none passed through identify(). Book(int) is
 * used, so unique and bones are set by hand afterwards. OPEN is both added to the action menu and
 * made the default action.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Torch;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.food.超甜萩饼;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfMagicMapping;
import com.obletra.shatteredpixeldungeon.items.scrolls.exotic.ScrollOfPassage;
import com.obletra.shatteredpixeldungeon.items.scrolls.迷题破解;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfBlink;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfClairvoyance;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.WaterGlassBottle;
import com.obletra.shatteredpixeldungeon.items.OilLamp;
import com.obletra.shatteredpixeldungeon.items.u7eb8u6761;
import com.obletra.shatteredpixeldungeon.items.u9634u9633u7389;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u521du59cbu884cu65c5 extends Book {

    public u521du59cbu884cu65c5() {
        super(0);
        image = ItemSpriteSheet.DG42;

        defaultAction = "OPEN";
        // Both flags are set here because Book(int) skips Book(), which would have made the item
        // unique.
        bones = false;
        unique = false;
    }
    @Override
    public ArrayList<String> actions(Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("OPEN");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action ) {
        // Inherited actions are handled by super.execute first, and OPEN then goes on only while
        // neither freeze nor shatter is set.
        super.execute(hero, action);
        if (freeze) return;
        if (shatter) return;
        if (action.equals("OPEN")) {
            // One turn is charged for the whole bundle, not one per dropped item.
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);

            // The book leaves the backpack before anything is dropped, so one book gives exactly
            // one bundle.
            detach(hero.belongings.backpack);
            // One doDrop per instance, so a count changes only by adding or removing lines: 10
            // torches, 5 blink stones, 10 clairvoyance stones, 5 WaterGlassBottle, 5 bombs, 5
            // 超甜萩饼 and 8 single items.
            new Torch().doDrop(Dungeon.hero);
            new Torch().doDrop(Dungeon.hero);
            new Torch().doDrop(Dungeon.hero);
            new Torch().doDrop(Dungeon.hero);
            new Torch().doDrop(Dungeon.hero);
            new Torch().doDrop(Dungeon.hero);
            new Torch().doDrop(Dungeon.hero);
            new Torch().doDrop(Dungeon.hero);
            new Torch().doDrop(Dungeon.hero);
            new Torch().doDrop(Dungeon.hero);
            // The running count is 10 after the torches, and the blink stones bring it to 15.
            new StoneOfBlink().doDrop(Dungeon.hero);
            new StoneOfBlink().doDrop(Dungeon.hero);
            new StoneOfBlink().doDrop(Dungeon.hero);
            new StoneOfBlink().doDrop(Dungeon.hero);
            new StoneOfBlink().doDrop(Dungeon.hero);
            // The clairvoyance stones take the count from 15 to 25.
            new StoneOfClairvoyance().doDrop(Dungeon.hero);
            new StoneOfClairvoyance().doDrop(Dungeon.hero);
            new StoneOfClairvoyance().doDrop(Dungeon.hero);
            new StoneOfClairvoyance().doDrop(Dungeon.hero);
            new StoneOfClairvoyance().doDrop(Dungeon.hero);
            new StoneOfClairvoyance().doDrop(Dungeon.hero);
            new StoneOfClairvoyance().doDrop(Dungeon.hero);
            new StoneOfClairvoyance().doDrop(Dungeon.hero);
            new StoneOfClairvoyance().doDrop(Dungeon.hero);
            new StoneOfClairvoyance().doDrop(Dungeon.hero);
            // The bottles bring the count to 30.
            new WaterGlassBottle().doDrop(Dungeon.hero);
            new WaterGlassBottle().doDrop(Dungeon.hero);
            new WaterGlassBottle().doDrop(Dungeon.hero);
            new WaterGlassBottle().doDrop(Dungeon.hero);
            new WaterGlassBottle().doDrop(Dungeon.hero);
            // These two single items make it 32.
            new u6d4bu8bd5u76d2u5b50().doDrop(Dungeon.hero);
            new TutorialBook().doDrop(Dungeon.hero);
            // The bombs bring the count to 37.
            new Bomb().doDrop(Dungeon.hero);
            new Bomb().doDrop(Dungeon.hero);
            new Bomb().doDrop(Dungeon.hero);
            new Bomb().doDrop(Dungeon.hero);
            new Bomb().doDrop(Dungeon.hero);
            // The six single items from here to the OilLamp raise the count to 43, and the five
            // 超甜萩饼 after them bring it to the full 48.
            new 迷题破解().doDrop(Dungeon.hero);
            new ScrollOfMagicMapping().doDrop(Dungeon.hero);
            new ScrollOfPassage().doDrop(Dungeon.hero);
            new u9634u9633u7389().doDrop(Dungeon.hero);
            new u7eb8u6761().doDrop(Dungeon.hero);
            new OilLamp().doDrop(Dungeon.hero);
            new 超甜萩饼().doDrop(Dungeon.hero);
            new 超甜萩饼().doDrop(Dungeon.hero);
            new 超甜萩饼().doDrop(Dungeon.hero);
            new 超甜萩饼().doDrop(Dungeon.hero);
            new 超甜萩饼().doDrop(Dungeon.hero);

        }
    }

    @Override
    public int price() {
        // Priced at one per book, so a stack of four sells for 4.
        return 1 * quantity;
    }
}
