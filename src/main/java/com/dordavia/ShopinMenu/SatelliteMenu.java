package com.dordavia.ShopinMenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dordavia.entities.tag.TagActionButton;
import com.dordavia.utils.ScalingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The store page's Shop'in button with its satellite menu: the main image sits at the bottom
 * centre and, once the user has shopped in at a store, the store's action buttons fan out above it
 * on an arc. While they expand the items travel from the start distance to the satellite distance
 * and their arc widens from the collapsed to the expanded spread. Venues (not stores) never expand.
 */
public class SatelliteMenu extends FrameLayout {

	/**
	 * Told which store action the user picked.
	 */
	public interface SateliteClickedListener {
		void eventOccured(TagActionButton tagActionButton);
	}

	private ImageView mainImage;
	private final List<SatelliteMenuItem> menuItems = new ArrayList<SatelliteMenuItem>();
	private SateliteClickedListener itemClickedListener;
	private OnClickListener mainImageClickListener;

	private int expandDuration = 400;
	/**
	 * Distances and offsets are in dp.
	 */
	private int initialRadiusYOffset = 0;
	private int satelliteDistance = 100;
	private int satelliteStartDistance = 0;
	/**
	 * Total arc in degrees, centred on straight up, when collapsed and when expanded.
	 */
	private float collapsedSpacingDegree = 90f;
	private float expandedSpacingDegree = 90f;

	private boolean venueLocation = false;
	private boolean userShopIn = false;
	private boolean expanded = false;

	public SatelliteMenu(Context context) {
		super(context);
		init(context);
	}

	public SatelliteMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SatelliteMenu(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		mainImage = new ImageView(context);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		addView(mainImage, params);
		mainImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mainImageClickListener != null) {
					mainImageClickListener.onClick(v);
				}
			}
		});
	}

	public void setMainImage(int resourceId) {
		mainImage.setImageResource(resourceId);
	}

	public void setMainImageOnClickListener(OnClickListener listener) {
		this.mainImageClickListener = listener;
	}

	public void setOnItemClickedListener(SateliteClickedListener listener) {
		this.itemClickedListener = listener;
	}

	/**
	 * Replaces the menu's items with these, in order from the left end of the arc to the right.
	 */
	public void addItems(List<SatelliteMenuItem> items) {
		for (SatelliteMenuItem item : menuItems) {
			if (item.getView() != null) {
				removeView(item.getView());
			}
		}
		menuItems.clear();
		if (items == null) {
			return;
		}
		int index = 0;
		for (final SatelliteMenuItem item : items) {
			ImageView itemView = new ImageView(getContext());
			if (item.getImgDrawable() != null) {
				itemView.setImageDrawable(item.getImgDrawable());
			} else {
				int resourceId = item.getCloneImgResourceId();
				if (resourceId <= 0) {
					resourceId = item.getImgResourceId();
				}
				if (resourceId > 0) {
					itemView.setImageResource(resourceId);
				}
			}
			itemView.setContentDescription(item.getTitle());
			itemView.setVisibility(expanded ? VISIBLE : GONE);
			itemView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickedListener != null) {
						itemClickedListener.eventOccured(item.getTagActionButton());
					}
				}
			});
			item.setId(index++);
			item.setView(itemView);
			addView(itemView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
			menuItems.add(item);
		}
		// Items that arrive after the shop-in show at once.
		if (userShopIn && !venueLocation && !expanded) {
			expand(false);
		}
		requestLayout();
	}

	public void setExpandDuration(int expandDuration) {
		this.expandDuration = expandDuration;
	}

	public void setInitialRadiusYOffset(int initialRadiusYOffset) {
		this.initialRadiusYOffset = initialRadiusYOffset;
		requestLayout();
	}

	public void setSatelliteDistance(int satelliteDistance) {
		this.satelliteDistance = satelliteDistance;
		requestLayout();
	}

	public void setSatelliteStartDistance(int satelliteStartDistance) {
		this.satelliteStartDistance = satelliteStartDistance;
	}

	/**
	 * The arc's total spread in degrees while collapsed and once expanded.
	 */
	public void setTotalSpacingDegree(float collapsedSpacingDegree, float expandedSpacingDegree) {
		this.collapsedSpacingDegree = collapsedSpacingDegree;
		this.expandedSpacingDegree = expandedSpacingDegree;
		requestLayout();
	}

	/**
	 * A venue only shares the user's location: its menu never opens.
	 */
	public void setIsVenueLocation(boolean venueLocation) {
		this.venueLocation = venueLocation;
		if (venueLocation && expanded) {
			collapse();
		}
	}

	/**
	 * The user shopped in: the main image shows its selected state and a store's items fan out.
	 */
	public void shopInSeccessfull() {
		userShopIn = true;
		mainImage.setSelected(true);
		if (!venueLocation && !menuItems.isEmpty()) {
			expand(true);
		}
	}

	/**
	 * The user is no longer shopped in: the items fold back and the main image is deselected.
	 */
	public void setUserNotshopIn() {
		userShopIn = false;
		mainImage.setSelected(false);
		collapse();
	}

	private void expand(boolean animated) {
		expanded = true;
		for (SatelliteMenuItem item : menuItems) {
			View view = item.getView();
			view.setVisibility(VISIBLE);
			view.animate().cancel();
			if (animated && expandDuration > 0) {
				float[] offset = startOffset(item);
				view.setTranslationX(offset[0]);
				view.setTranslationY(offset[1]);
				view.animate().translationX(0f).translationY(0f).setDuration(expandDuration).start();
			} else {
				view.setTranslationX(0f);
				view.setTranslationY(0f);
			}
		}
		requestLayout();
	}

	private void collapse() {
		expanded = false;
		for (SatelliteMenuItem item : menuItems) {
			View view = item.getView();
			view.animate().cancel();
			view.setTranslationX(0f);
			view.setTranslationY(0f);
			view.setVisibility(GONE);
		}
		requestLayout();
	}

	/**
	 * How far an item's collapsed spot (start distance, collapsed spread) lies from its expanded
	 * spot, in pixels.
	 */
	private float[] startOffset(SatelliteMenuItem item) {
		int index = menuItems.indexOf(item);
		float[] from = arcPoint(index, satelliteStartDistance, collapsedSpacingDegree);
		float[] to = arcPoint(index, satelliteDistance, expandedSpacingDegree);
		return new float[]{from[0] - to[0], from[1] - to[1]};
	}

	/**
	 * Offset from the arc's centre, in pixels, of item index at the given radius (dp) and spread.
	 * Angles run from the left end of the arc to the right, centred on straight up.
	 */
	private float[] arcPoint(int index, int radiusDps, float spreadDegree) {
		int count = menuItems.size();
		double angle = count > 1 ? -spreadDegree / 2.0 + index * (spreadDegree / (count - 1)) : 0.0;
		double radians = Math.toRadians(angle);
		float radius = ScalingUtil.pixelsFromDps(radiusDps);
		return new float[]{(float) (radius * Math.sin(radians)), (float) (-radius * Math.cos(radians))};
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (menuItems.isEmpty() || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
			return;
		}
		int itemHeight = 0;
		for (SatelliteMenuItem item : menuItems) {
			View view = item.getView();
			if (view.getVisibility() == GONE) {
				view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			}
			itemHeight = Math.max(itemHeight, view.getMeasuredHeight());
		}
		int required = mainImage.getMeasuredHeight() / 2 + ScalingUtil.pixelsFromDps(initialRadiusYOffset + satelliteDistance)
				+ itemHeight / 2 + getPaddingTop() + getPaddingBottom();
		int height = Math.max(getMeasuredHeight(), required);
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
			height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
		}
		setMeasuredDimension(getMeasuredWidth(), height);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// The arc's centre is the main image's centre, moved up by the initial offset.
		float centerX = (mainImage.getLeft() + mainImage.getRight()) / 2f;
		float centerY = (mainImage.getTop() + mainImage.getBottom()) / 2f - ScalingUtil.pixelsFromDps(initialRadiusYOffset);
		for (int i = 0; i < menuItems.size(); i++) {
			SatelliteMenuItem item = menuItems.get(i);
			View view = item.getView();
			if (view.getVisibility() == GONE) {
				continue;
			}
			float[] point = arcPoint(i, satelliteDistance, expandedSpacingDegree);
			int width = view.getMeasuredWidth();
			int height = view.getMeasuredHeight();
			int x = Math.round(centerX + point[0] - width / 2f);
			int y = Math.round(centerY + point[1] - height / 2f);
			view.layout(x, y, x + width, y + height);
			item.setFinalX(x);
			item.setFinalY(y);
		}
	}
}
