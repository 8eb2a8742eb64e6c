package oracle.dss.graph;

import oracle.dss.dataView.LocalXMLDataSource;

/**
 * Sample data shown by a graph that has no data set: three series (the rows) over four groups
 * (the columns), all values positive.
 */
public class SampleDataSource extends LocalXMLDataSource
{
    public SampleDataSource(CommonGraph graph)
    {
        // Each inner array is one group, one value per series; Group 2 holds 55, 30 and 20.
        super(new Object[] {"Group 1", "Group 2", "Group 3", "Group 4"},
              new Object[] {"Series 1", "Series 2", "Series 3"},
              new Object[][] {{40, 25, 15}, {55, 30, 20}, {35, 45, 25}, {60, 50, 30}});
    }
}
