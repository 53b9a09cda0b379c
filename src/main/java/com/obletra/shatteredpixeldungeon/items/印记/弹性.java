package com.obletra.shatteredpixeldungeon.items.印记;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;

public class 弹性 extends 印记球 {

    @Override
    public void onItemSelected( Item item ) {
        Hero hero = Dungeon.hero;
        // Each stone adds one, with no cap here: the first adds the mark, the rest stack on it.
        if (item.弹性 > 0)
            GLog.i( Messages.get(this, "堆叠", item) );
        if (item.弹性 < 1)
            GLog.i( Messages.get(this, "添加", item) );
        item.弹性++;
    }

}
