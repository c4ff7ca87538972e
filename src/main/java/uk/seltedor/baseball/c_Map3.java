package uk.seltedor.baseball;

class c_Map3{
}
