package com.jalnetor.roguelike.Model.data;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.jalnetor.roguelike.Controller.AssetManager;
import com.jalnetor.roguelike.Model.DragAndDrop.Inventory;
import com.jalnetor.roguelike.Model.DragAndDrop.InventoryActor;
import com.jalnetor.roguelike.Model.DragAndDrop.Slot;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotActor;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotSource;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotTarget;
import com.jalnetor.roguelike.Model.DragAndDrop.SlotTooltip;
import com.jalnetor.roguelike.Model.DragAndDrop.TooltipListener;
import com.jalnetor.roguelike.Model.Resource.GameStage;

/**
 * A shop with a 15-slot inventory and one purchase slot. The purchase slot is registered as both
 * drag source and drop target on the same DragAndDrop instance that is passed to the shop
 * inventory.
 */
public class Shop extends Actor {
    // inventario
    private InventoryActor shopInventory; // 15 slot
    // item da comprare
    private SlotActor itemToBuy; // 1 slot
    // base in tile x del negozio
    private int baseX;
    // base in tile y del negozio
    private int baseY;
    // base isometrica in x del negozio
    private float isoBaseX;
    // base isometrica in y del negozio
    private float isoBaseY;
    private Sprite mapSprite;
    // indice della categoria dell'oggetto in vendita
    private int index;

    // costruttore
    // crea i nuovi attori slot con l'aiuto del personaggio passato
    public Shop(AssetManager assetManager, Character rogueView){
        // crea un nuovo Drag and Drop
        DragAndDrop dragAndDrop = new DragAndDrop();

        Window.WindowStyle windowStyle = new Window.WindowStyle();
        windowStyle.titleFont = assetManager.get("skins/fontin50.fnt", BitmapFont.class);

        // crea un nuovo inventario per il negozio
        shopInventory = new InventoryActor(new Inventory(15), dragAndDrop , assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class), 1, 5, rogueView);
        // crea un nuovo slot
        itemToBuy = new SlotActor(new Slot(null,0,0), assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class), 3);

        // aggiunge al Drag and Drop un SlotSource il quale muove l'oggetto o la magia da un posto all'altro
        dragAndDrop.addSource(new SlotSource(itemToBuy , 1, assetManager.get("SpellArmor/SpellArmor.atlas", TextureAtlas.class), rogueView));

        // aggiunge un bersaglio per il Drag and Drop
        dragAndDrop.addTarget(new SlotTarget(itemToBuy));

        // The icon is flipped vertically once here, the same flip Spell applies to its frames
        // before drawing them.
        mapSprite=new Sprite(assetManager.get("GUI/twoIcons.png", Texture.class));
        mapSprite.flip(false, true);
    }

    /**
     * Call this once, after the slots are filled. Each call adds another tooltip actor to the
     * stage and another listener to every slot. The title passed in is read from the slot contents
     * at this moment.
     */
    public void setTooltipActorsShop(GameStage stage, AssetManager assetManager, Skin skinInventory){
        addTooltip(skinInventory, itemToBuy, assetManager, stage);

        for (int i = 0; i < shopInventory.getSlotActors().size(); i++)
            addTooltip(skinInventory, shopInventory.getSlotActors().get(i), assetManager, stage);
    }

    private void addTooltip(Skin skin, SlotActor slotActor, AssetManager assetManager, GameStage stage){
        SlotTooltip tooltip;
        // An item takes precedence over a spell in the same slot. An empty slot gets an empty
        // title.
        if(slotActor.getSlot().getItem()!=null)
            tooltip = new SlotTooltip(slotActor.getSlot(), skin, slotActor.getSlot().getItem().getName(), assetManager);
        else if(slotActor.getSlot().getSpell()!=null)
            tooltip = new SlotTooltip(slotActor.getSlot(), skin, slotActor.getSlot().getSpell().getName(), assetManager);
        else
            tooltip = new SlotTooltip(slotActor.getSlot(), skin, "", assetManager);

        // The tooltip is added to the stage itself, not to the slot actor; the listener on the
        // slot links the two.
        stage.addActor(tooltip);
        slotActor.addListener(new TooltipListener(tooltip, true));
    }

    /*
        vari get e set classici
     */
    public int getBaseX() {
        return baseX;
    }

    public void setBaseX(int baseX) {
        this.baseX = baseX;
    }

    public int getBaseY() {
        return baseY;
    }

    public void setBaseY(int baseY) {
        this.baseY = baseY;
    }

    public InventoryActor getShopInventory(){
        return shopInventory;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public SlotActor getItemToBuy() { return itemToBuy; }

    public Sprite getMapSprite(){ return mapSprite; }
}
