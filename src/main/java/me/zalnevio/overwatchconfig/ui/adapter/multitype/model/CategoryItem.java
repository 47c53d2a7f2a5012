/*
 * An Item that carries only its id and adds no fields.
 */
package me.zalnevio.overwatchconfig.ui.adapter.multitype.model;

public class CategoryItem extends Item {

    public CategoryItem(String id) {
        super(id);
    }
}
