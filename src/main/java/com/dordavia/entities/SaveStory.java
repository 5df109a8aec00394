/*
 * Holds a savings flag, an HTML fragment and regular and sale prices as doubles.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class SaveStory {

	@SerializedName("HasSavings")
	boolean hasSavings;


	@SerializedName("HtmlContent")
	String htmlContent;


	@SerializedName("RegularPrice")
	double regularPrice;


	@SerializedName("SalePrice")
	double salePrice;


	public double getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(double salePrice) {
		this.salePrice = salePrice;
	}

	public double getRegularPrice() {
		return regularPrice;
	}

	public void setRegularPrice(double regularPrice) {
		this.regularPrice = regularPrice;
	}

	public String getHtmlContent() {
        // Only when the HTML is non-null, non-empty and salePrice is non-zero does it insert "Now
        // $" and the price before each </body>: with 19.99, "<body>Save</body>" becomes
        // "<body>SaveNow $19.99</body>", and a price of 20 prints as "20.0". Otherwise, or with no
        // </body>, the text is returned unchanged.
        if(htmlContent != null && !htmlContent.equalsIgnoreCase("")&& salePrice != 0) {
            return htmlContent.replace("</body>", "Now $" + salePrice + "</body>");
        }else{
        return htmlContent;
    }
	}

	public void setHtmlContent(String htmlContent) {
		this.htmlContent = htmlContent;
	}

	public boolean isHasSavings() {
		return hasSavings;
	}

	public void setHasSavings(boolean hasSavings) {
		this.hasSavings = hasSavings;
	}
}
