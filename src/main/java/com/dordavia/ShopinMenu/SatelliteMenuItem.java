/*
 * Holds the state of one satellite-menu entry built from a TagActionButton. The constructor
 * derives three drawable resource names from the button's image name and copies the button's
 * title. The other fields are views, animations and coordinates that callers attach through the
 * setters; the class does no layout or animation itself. Drawable ids are looked up by name
 * against the application's resources each time they are requested, so a missing drawable yields 0
 * rather than an exception.
 */
package com.dordavia.ShopinMenu;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.dordavia.entities.tag.TagActionButton;
import com.dordavia.shopyourway.SharedApp;

public class SatelliteMenuItem
{

	private String title;
	private int id;
	private int imgResourceId;
	private View view;
	private Animation inAnimation;
	private Animation outAnimation;
	/**
	 * Target coordinates kept on the item itself; setFinalXPosition and setFinalYPosition write to
	 * the tag button instead and leave these fields untouched.
	 */
	private int finalX;
	private int finalY;
	private View cloneView;
	private int cloneImgResourceId;
	private Animation clickAnimation;
	private Animation outCloneAnimation;
	private Animation inCloneAnimation;
	private View button;
	private Drawable imgDrawable;
	private String buttonId;
	private String imgResourceStringId;
	private String cloneImgResourceStringId;
	private String disabledImgResourceStringId;
	private TagActionButton tagActionButton;

	/**
	 * For image name "cart" the derived names are "cart_off", "cart_selector" and "cart_disabled".
	 * The title is copied once, so later setTitle calls do not change the button.
	 */
	public SatelliteMenuItem(TagActionButton tagAction) {
		tagActionButton = tagAction;
		buttonId = tagActionButton.getImageName();
		imgResourceStringId = buttonId + "_off";
		cloneImgResourceStringId = buttonId + "_selector";
		disabledImgResourceStringId = buttonId + "_disabled";
		title = tagActionButton.getTitle();
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public int getImgResourceId()
	{
		// Resolved by name on every call; getIdentifier returns 0 when no drawable of that name
		// exists, so the result is either the _off drawable's id or 0.
		String imgPath = "drawable/" + imgResourceStringId;
		return SharedApp.getContext().getResources()
			.getIdentifier(imgPath, null, SharedApp.getContext().getPackageName());
	}

	public void setImgResourceId(int imgResourceId)
	{
		this.imgResourceId = imgResourceId;
	}

	public Drawable getImgDrawable()
	{
		return imgDrawable;
	}

	public void setImgDrawable(Drawable imgDrawable)
	{
		this.imgDrawable = imgDrawable;
	}

	void setView(ImageView view)
	{
		this.view = view;
	}

	View getView()
	{
		return view;
	}

	void setInAnimation(Animation inAnimation)
	{
		this.inAnimation = inAnimation;
	}

	Animation getInAnimation()
	{
		return inAnimation;
	}

	void setOutAnimation(Animation outAnimation)
	{
		this.outAnimation = outAnimation;
	}

	Animation getOutAnimation()
	{
		return outAnimation;
	}

	void setFinalX(int finalX)
	{
		this.finalX = finalX;
	}

	void setFinalY(int finalY)
	{
		this.finalY = finalY;
	}

	int getFinalX()
	{
		return finalX;
	}

	int getFinalY()
	{
		return finalY;
	}

	void setCloneView(View clone)
	{
		cloneView = clone;
	}

	View getCloneView()
	{
		return cloneView;
	}

	void setClickAnimation(Animation clickAnim)
	{
		this.clickAnimation = clickAnim;
	}

	Animation getClickAnimation()
	{
		return clickAnimation;
	}

	public int getCloneImgResourceId()
	{
		int imgResourceId=0;
		String imgPath;
		// A disabled button prefers the _disabled drawable; if that is absent (id 0), or the
		// button is enabled, the _selector drawable is used instead. For example, a disabled
		// "cart" with no cart_disabled falls back to cart_selector.
		if (!tagActionButton.getEnabled()) {
			imgPath = "drawable/"+ disabledImgResourceStringId;
			imgResourceId = SharedApp.getContext().getResources()
				.getIdentifier(imgPath, null, SharedApp.getContext().getPackageName());
		}
		if (imgResourceId<=0) {
			imgPath = "drawable/" + cloneImgResourceStringId;
			imgResourceId = SharedApp.getContext().getResources()
					.getIdentifier(imgPath, null, SharedApp.getContext().getPackageName());
		}
		return imgResourceId;
	}

	public Animation getOutCloneAnimation()
	{
		return outCloneAnimation;
	}

	public void setOutCloneAnimation(Animation outCloneAnimation)
	{
		this.outCloneAnimation = outCloneAnimation;
	}

	public Animation getInCloneAnimation()
	{
		return inCloneAnimation;
	}

	public void setInCloneAnimation(Animation inCloneAnimation)
	{
		this.inCloneAnimation = inCloneAnimation;
	}

	/**
	 * @param button
	 *            the button to set
	 */
	public void setButton(View button)
	{
		this.button = button;
	}

	/**
	 * @return the button
	 */
	public View getButton()
	{
		return button;
	}

	/**
	 * @return the buttonId
	 */
	public String getButtonId()
	{
		return buttonId;
	}

	public String getImgResourceStringId()
	{
		return imgResourceStringId;
	}

	public String getCloneImgResourceStringId()
	{
		return cloneImgResourceStringId;
	}

	public void setFinalXPosition(int publicFigureXpos) {
		// Stored on the wrapped TagActionButton, so anything that reads that button sees the new
		// position.
		this.tagActionButton.setPublicFigureXpos(publicFigureXpos);
	}

	public void setFinalYPosition(int publicFigureYpos) {
		this.tagActionButton.setPublicFigureYpos(publicFigureYpos);
	}

	public TagActionButton getTagActionButton() {
		return tagActionButton;
	}
}
