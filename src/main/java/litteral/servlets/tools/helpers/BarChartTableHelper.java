/*
 * Draws a bar chart as nested HTML tables. Callers declare series (a label and a color), then add
 * rows and push values into the latest row, and finally call build. build clears the table, finds
 * the overall minimum and maximum, and renders each row in one of two ways. Side by side, each
 * series slot gets its own table row, with negative bars in a right-aligned cell and positive bars
 * in the next, left-aligned cell. Stacked, each row is a single table row with its bars chained
 * together. Bar widths are the given width scaled by the value over the max-min range. An optional
 * legend above or below shows each series as a colored swatch with its label.
 */
package litteral.servlets.tools.helpers;

import java.util.Vector;

import litteral.servlets.tools.html.Element;
import litteral.servlets.tools.html.ElementWithTextContent;
import litteral.servlets.tools.html.TDElement;
import litteral.servlets.tools.html.TRElement;
import litteral.servlets.tools.html.TableElement;

/**
 * Helper to build classic bar charts using tables
 */
public class BarChartTableHelper extends TableHelper {

	public final static int LEGEND_ABOVE	= 0x0001;
	public final static int LEGEND_BELOW	= 0x0002;
	/**
	 * build adds a legend only for LEGEND_ABOVE or LEGEND_BELOW, so this value, or any other,
	 * yields no legend.
	 */
	public final static int LEGEND_NONE	= 0x0003;

	private String headFontFace = "arial,helvetica";
	private String headFontSize = "2";
	private String headTextColor = null;
	private String rowFontFace = "arial,helvetica";
	private String rowFontSize = "2";
	private String rowTextColor = null;
	private String cellFontFace = "arial,helvetica";
	private String cellFontSize = "1";
	private String cellTextColor = null;

	/**
	 * Slot j of every row is drawn with the color of series j, so the order of series must match
	 * the order in which values are added.
	 */
	protected Vector series	= new Vector(16, 16);
	protected Vector rows 	= new Vector(256, 256);
	private boolean stacked	= false;

	protected class Serie {
		String label, color;
		Serie(String label, String color) {
			this.label = label;
			this.color = color;
		}
	}

	/**
	 * The number of value slots is fixed when the row is created, from the series count at that
	 * moment. Series added later get no slot in rows that already exist.
	 */
	protected class Row {
		String label;
		int count;
		double values[];

		Row(String label, int series) {
			this.label = label;
			count = 0;
			values = new double[series <= 0 ? 1 : series];
		}
		/**
		 * Values beyond the row's slot count are silently dropped.
		 */
		void addValue(double value) {
			if(count < values.length) {
				values[count] = value;
				count++;
			}
		}
	}


	/**
	 * The chart table has no border or spacing, and it is attached to the parent only when one is
	 * given.
	 */
	public BarChartTableHelper (Element parent) {
		setBorder(0);
		setCellPadding(1);
		setCellSpacing(0);

		if(parent != null)
			parent.add (this);
	}

	public BarChartTableHelper () {
		this (null);
	}

	public void addSerie(String label, String color) {
		series.addElement(new Serie(label, color));
	}

	public void addRow(String label) {
		rows.addElement(new Row(label, series.size()));
	}

	/**
	 * The value goes to the most recently added row, and it is ignored while no row exists.
	 */
	public void addValue(double value) {
		int count = rows.size();
		if(count > 0) {
			Row row = (Row)rows.elementAt(count-1);
			row.addValue(value);
		}
	}

	public void build(int width, int legendPosition, String legendTitle) {
		// Clearing first lets build run again after more data is added, without duplicating
		// output.
		getElements().removeAllElements();

		// gets maximum and minimum values
		int seriesCount = 0;
		// Both bounds start at zero, so the range always includes zero. For side-by-side values 3,
		// -2 and 5 this yields min -2 and max 5. Stacked, the same values sum per sign to min -2
		// and max 8.
		double min = 0, max = 0;
		for(int i=0; i < rows.size(); i ++) {
			Row row = (Row)rows.elementAt(i);
			double posMax = 0, negMax = 0;
			// seriesCount becomes the largest number of values actually added to any row, not the
			// number of declared series. It drives the legend span and the separator rows.
			if(row.count > seriesCount)
				seriesCount = row.count;
			for(int j = 0; j < row.count; j ++) {
				if(stacked)
					if(row.values[j] < 0)
						negMax += row.values[j];
					else
						posMax += row.values[j];
				else if(row.values[j] < negMax)
					negMax = row.values[j];
				else if(row.values[j] > posMax)
					posMax = row.values[j];
			}
			if(negMax < min)
				min = negMax;
			if(posMax > max)
				max = posMax;
		}

		// avoids zero range
		if(min == max)
			max = min + 1;

		if(legendPosition == LEGEND_ABOVE)
			addLegend(legendPosition, legendTitle, seriesCount);

		for(int i=0; i < rows.size(); i ++) {
			Row row = (Row)rows.elementAt(i);
			if(stacked)
				buildRowStacked(row, min, max, width);
			else
				buildRow(row, min, max, width, seriesCount);
		}

		if(legendPosition == LEGEND_BELOW)
			addLegend(legendPosition, legendTitle, seriesCount);
	}

	/**
	 * Emits one table row per slot in row.values, not per value added. A slot that was never
	 * filled is drawn as zero, with no value text.
	 */
	protected void buildRow(Row row, double min, double max, int width, int seriesCount) {
		for(int j = 0; j < row.values.length; j ++) {
			TRElement rowElement = addRow();

			// first sub-series row will have row label and row spacer
			if(j == 0) {
				TDElement cell = rowElement.addCell();
				if(row.label != null && row.label.length() > 0)
					cell.addFont(rowFontSize, rowFontFace, rowTextColor).addChars(row.label);

				// adds row spacer only if there are more than one sub-series
				if(row.values.length > 1) {
					// The label cell and a 2-pixel gray spacer both span all of the row's slot
					// rows. That is why later slot rows add only the two value cells.
					cell.setRowSpan(row.values.length);
					cell.setVerticalAlignment("middle");

					cell = rowElement.addCell();
					cell.setRowSpan(row.values.length);
					cell.setBackgroundColor("#cccccc");
					cell.setWidth(2);
					cell.addChars("\u00a0");
				}
			}

			// adds cells for negative and positive values
			TDElement negCell = rowElement.addCell();
			TDElement posCell = rowElement.addCell();

			negCell.setNoWrap();
			negCell.setAlignment("right");
			posCell.setNoWrap();
			posCell.setAlignment("left");

			// gets the sub-series value
			double val = j >= row.count ? 0 : row.values[j];

			// builds the table holding the bar and the value
			TableElement table = new TableElement();
			table.setBorder(0);
			table.setCellPadding(1);
			table.setCellSpacing(0);
			TRElement trElement = table.addRow();

			// A zero value gets a 1-pixel empty cell instead of a bar. Text appears only for slots
			// actually filled.
			if(val >= 0) {
				posCell.add(table);
				if(val == 0)
					trElement.addCell().setWidth(1);
				else {
					Serie serie = (Serie)series.elementAt(j);
					TDElement cell = trElement.addCell();
					// With width 200, min -2 and max 8, a value of 5 gives a bar (int)(200*5/10) =
					// 100 pixels wide.
					cell.setWidth((int)(width * val / (max - min)));
					cell.setBackgroundColor(serie.color);
					cell.addCharsQ("&nbsp;");
				}
				if(j < row.count)
					trElement.addCell().addFont(cellFontSize, cellFontFace, cellTextColor).addChars(formatVal(val));
			}
			else {
				// For a negative value, the text is placed before the bar so the bar grows toward
				// the center. A value of -2 with the same range gives 200*-2/-10 = 40 pixels.
				negCell.add(table);
				if(j < row.count)
					trElement.addCell().addFont(cellFontSize, cellFontFace, cellTextColor).addChars(formatVal(val));
				Serie serie = (Serie)series.elementAt(j);
				TDElement cell = trElement.addCell();
				cell.setWidth((int)(width * val / (min - max)));
				cell.setBackgroundColor(serie.color);
				cell.addCharsQ("&nbsp;");
			}
		}
		// A blank spacer row of height 6 across the four columns separates row groups, but only
		// when some row holds more than one value.
		if(seriesCount > 1) {
			addRow();
			addCell();
			getLastCell().setColSpan(4);
			getLastCell().setHeight(6);
		}
	}

	/**
	 * Lays out a whole row on one line: the label, then a negative cell and a positive cell, each
	 * holding at most one inner table that is created when it is first needed.
	 */
	protected void buildRowStacked(Row row, double min, double max, int width) {
		TRElement rowElement = addRow();

		// adds the row label
		ElementWithTextContent cell = rowElement.addCell();
		if(row.label != null && row.label.length() > 0) {
			cell.addFont(getRowFontSize(), getRowFontFace(), getRowTextColor()).addChars(row.label);
		}

		TDElement negCell = rowElement.addCell();
		TDElement posCell = rowElement.addCell();

		negCell.setNoWrap();
		negCell.setAlignment("right");
		posCell.setNoWrap();
		posCell.setAlignment("left");

		TRElement posRow = null, negRow = null;
		double negTotal = 0, posTotal = 0;

		for(int j = 0; j < row.values.length; j ++) {
			double val = j >= row.count ? 0 : row.values[j];

			// positive values
			if(val >= 0) {

				posTotal += val;
				// An unfilled slot counts as zero and still creates the positive table, so such a
				// row shows a positive total of "0" even though it has no bar.
				if(posRow == null) {
					TableElement table = posCell.addTable();
					table.setBorder(0);
					table.setCellPadding(0);
					table.setCellSpacing(0);
					posRow = table.addRow();
				}
				if(val > 0) {
					Serie serie = (Serie)series.elementAt(j);
					TDElement barCell = posRow.addCell();
					barCell.setWidth((int)(width * val / (max - min)));
					barCell.setBackgroundColor(serie.color);
					barCell.addCharsQ("&nbsp;");
				}
			}

			// negative values
			else {
				negTotal += val;
				if(negRow == null) {
					TableElement table = negCell.addTable();
					table.setBorder(0);
					table.setCellPadding(0);
					table.setCellSpacing(0);
					negRow = table.addRow();
				}
				Serie serie = (Serie)series.elementAt(j);
				TDElement barCell = new TDElement();
				barCell.setWidth((int)(width * val / (min - max)));
				barCell.setBackgroundColor(serie.color);
				barCell.addCharsQ("&nbsp;");
				// Each negative bar is inserted at the front. The first series therefore sits
				// nearest the center, and later ones extend leftward.
				if(negRow.getNumElements() == 0)
					negRow.add(barCell);
				else
					negRow.insert(barCell, (Element)negRow.getElements().elementAt(0));
			}
		}

		// adds the total values to the negative and positive elements
		if(negRow != null) {
			ElementWithTextContent totalCell = new TDElement();
			totalCell.addFont(getCellFontSize(), getCellFontFace(), getCellTextColor()).addChars(formatVal(negTotal));
			// The negative total goes to the far left and the positive total to the far right,
			// outside the bars.
			negRow.insert(totalCell, (Element)negRow.getElements().elementAt(0));
		}

		if(posRow != null) {
			ElementWithTextContent totalCell = new TDElement();
			totalCell.addFont(getCellFontSize(), getCellFontFace(), getCellTextColor()).addChars(formatVal(posTotal));
			posRow.add(totalCell);
		}
	}

	/**
	 * The caller decides the position. ABOVE puts the swatch table first and the title row second,
	 * and BELOW reverses that order.
	 */
	private void addLegend(int legendPosition, String legendTitle, int seriesCount) {
		TDElement cell1, cell2;

		// span follows the chart columns: label, spacer, negative and positive cells, or 3 without
		// the spacer, which stacked rows never have.
		int span = seriesCount > 1 && !stacked ? 4: 3;
		if(legendPosition == LEGEND_ABOVE) {
			cell1 = addRow().addCell();
			cell2 = addRow().addCell();
			// A filler cell completes the title row to the full span.
			getLastRow().addCell().setColSpan(span - 1);
		}
		else {
			cell2 = addRow().addCell();
			getLastRow().addCell().setColSpan(span - 1);
			cell1 = addRow().addCell();
		}

		cell2.setAlignment("left");
		cell2.addFont(headFontSize, headFontFace, headTextColor).addBold(legendTitle + ":");

		cell1.setColSpan(span);
		cell1.setAlignment("center");
		TableHelper table = new TableHelper (cell1);
		table.setBorder(1);

		// Every declared series is listed, even one for which no row holds a value.
		for(int i = 0; i < series.size(); i ++) {
			Serie serie = (Serie)series.elementAt(i);
			table.addRow();
			table.addCell("\u00a0\u00a0");
			table.getLastCell().setBackgroundColor(serie.color);
			table.addCell().addFont(headFontSize, headFontFace, headTextColor).addBold(serie.label);
		}
	}

	/**
	 * A trailing ".0" is dropped, and decimals beyond five are cut off, not rounded: 3.0 gives "3"
	 * and 1.23456789 gives "1.23456". An exponent is kept: 12345678.9 gives "1.23456E7".
	 */
	protected String formatVal(double val) {
		String valStr = String.valueOf(val);
		int expPos = valStr.indexOf('E');
		String exponent = expPos < 0 ? "" : valStr.substring(expPos);
		// The exponent is split off so that trimming applies only to the mantissa. For example,
		// "1.23456789E7" becomes "1.23456789", and "E7" is appended again at the end.
		valStr = valStr.substring(0, valStr.length() - exponent.length());
		int len = valStr.length();
		int pointPos = valStr.lastIndexOf('.');
		// "3.0" has its point at len-2 and ends in '0', so it is cut to "3". "1.23456789" has more
		// than five digits after the point, so it is cut at pointPos+6 to "1.23456".
		if(pointPos == len - 2 && valStr.charAt(len - 1) == '0')
			valStr = valStr.substring(0, len - 2);
		else if(len - pointPos > 6)
			valStr = valStr.substring(0, pointPos + 6);

		return valStr + exponent;
	}

	public String getHeadFontFace() {
		return headFontFace;
	}

	public String getHeadFontSize() {
		return headFontSize;
	}

	public String getHeadTextColor() {
		return headTextColor;
	}

	public void setHeadFontFace(String string) {
		headFontFace = string;
	}

	/**
	 * Font sizes and faces are strings passed directly to addFont. The head settings are used for
	 * the legend title and the series labels.
	 */
	public void setHeadFontSize(String string) {
		headFontSize = string;
	}

	public void setHeadTextColor(String string) {
		headTextColor = string;
	}

  public String getCellFontFace() {
    return cellFontFace;
  }

  public String getCellFontSize() {
    return cellFontSize;
  }

  public String getCellTextColor() {
    return cellTextColor;
  }

  public String getRowFontFace() {
    return rowFontFace;
  }

  public String getRowFontSize() {
    return rowFontSize;
  }

  public String getRowTextColor() {
    return rowTextColor;
  }

  public void setCellFontFace(String string) {
    cellFontFace = string;
  }

  /**
   * Cell settings apply to the value text and to the stacked totals.
   */
  public void setCellFontSize(String string) {
    cellFontSize = string;
  }

  public void setCellTextColor(String string) {
    cellTextColor = string;
  }

  public void setRowFontFace(String string) {
    rowFontFace = string;
  }

  /**
   * Row settings apply to the row labels.
   */
  public void setRowFontSize(String string) {
    rowFontSize = string;
  }

  public void setRowTextColor(String string) {
    rowTextColor = string;
  }

  /**
   * @return Returns the stacked.
   */
  public boolean isStacked() {
    return stacked;
  }
  /**
   * @param stacked The stacked to set.
   */
  public void setStacked(boolean stacked) {
    // This is read only during build, so it must be set before build runs. It also decides whether
    // the legend span includes the spacer column.
    this.stacked = stacked;
  }

}
